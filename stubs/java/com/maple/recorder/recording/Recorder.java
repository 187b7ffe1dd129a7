// Stand-in for the MsRecorder library (not served): only the members this app calls.
package com.maple.recorder.recording;

public interface Recorder {
    void startRecording();

    void stopRecording();
}
