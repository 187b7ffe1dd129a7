// Stand-in for the MsRecorder library (not served): only the members this app calls.
package com.maple.recorder.recording;

import android.media.AudioFormat;

/** The arguments of android.media.AudioRecord: source, sample rate, channel mask, encoding. */
public class AudioRecordConfig {
    final int audioSource;
    final int sampleRate;
    final int channelConfig;
    final int audioFormat;

    public AudioRecordConfig(int audioSource, int sampleRate, int channelConfig, int audioFormat) {
        this.audioSource = audioSource;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioFormat = audioFormat;
    }

    int channels() {
        return channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
    }

    int bitsPerSample() {
        return audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
    }
}
