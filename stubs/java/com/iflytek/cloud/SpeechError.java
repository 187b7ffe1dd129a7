// Stand-in for the iFlytek speech SDK (not served): only the members this app calls.
package com.iflytek.cloud;

/** An error of a speech session: a code and its description. */
public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }
}
