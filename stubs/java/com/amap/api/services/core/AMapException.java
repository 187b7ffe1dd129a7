// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// the search error with its code; the searches' constructors declare it, the stand-in never
// throws it, and the district search reports success through it.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_INVALID_PARAMS = 1901;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
