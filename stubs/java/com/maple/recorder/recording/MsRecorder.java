// Stand-in for the MsRecorder library (not served): only the members this app calls.
package com.maple.recorder.recording;

import java.io.File;

public final class MsRecorder {
    private MsRecorder() {
    }

    public static Recorder wav(File file, AudioRecordConfig config, PullTransport transport) {
        return new WavRecorder(file, config, transport);
    }
}
