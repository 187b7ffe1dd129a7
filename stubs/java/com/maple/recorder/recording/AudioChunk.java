// Stand-in for the MsRecorder library (not served): only the members this app calls.
package com.maple.recorder.recording;

/** One buffer of PCM bytes read from the microphone. */
public class AudioChunk {
    private final byte[] bytes;

    public AudioChunk(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toBytes() {
        return bytes;
    }
}
