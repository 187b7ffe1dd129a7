// Stand-in for the MsRecorder library (not served): only the members this app calls.
package com.maple.recorder.recording;

import android.media.AudioRecord;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records PCM with AudioRecord on its own thread into a WAV file; the 44-byte header gets its
 * sizes when recording stops.
 */
class WavRecorder implements Recorder {
    private static final String TAG = "MsRecorder";
    private final File file;
    private final AudioRecordConfig config;
    private final PullTransport transport;
    private volatile boolean recording;
    private Thread thread;

    WavRecorder(File file, AudioRecordConfig config, PullTransport transport) {
        this.file = file;
        this.config = config;
        this.transport = transport;
    }

    @Override
    public void startRecording() {
        if (recording) {
            return;
        }
        recording = true;
        thread = new Thread(this::record, "MsRecorder");
        thread.start();
    }

    @Override
    public void stopRecording() {
        recording = false;
        if (thread != null) {
            try {
                thread.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
    }

    private void record() {
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat), 4096);
        AudioRecord audioRecord = null;
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            audioRecord = new AudioRecord(config.audioSource, config.sampleRate, config.channelConfig, config.audioFormat, bufferSize);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                Log.e(TAG, "AudioRecord could not be initialised");
                return;
            }
            out.setLength(0);
            out.write(header(0));
            audioRecord.startRecording();
            byte[] buffer = new byte[bufferSize];
            long length = 0;
            while (recording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    out.write(buffer, 0, read);
                    length += read;
                    byte[] chunk = new byte[read];
                    System.arraycopy(buffer, 0, chunk, 0, read);
                    transport.onChunk(new AudioChunk(chunk));
                } else if (read < 0) {
                    Log.e(TAG, "AudioRecord.read returned " + read);
                    break;
                }
            }
            audioRecord.stop();
            out.seek(0);
            out.write(header(length));
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "recording " + file, e);
        } finally {
            recording = false;
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
    }

    private byte[] header(long dataLength) {
        int channels = config.channels();
        int bits = config.bitsPerSample();
        int byteRate = config.sampleRate * channels * bits / 8;
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        putInt(h, 4, (int) (36 + dataLength));
        put(h, 8, "WAVE");
        put(h, 12, "fmt ");
        putInt(h, 16, 16);
        putShort(h, 20, 1);
        putShort(h, 22, channels);
        putInt(h, 24, config.sampleRate);
        putInt(h, 28, byteRate);
        putShort(h, 32, channels * bits / 8);
        putShort(h, 34, bits);
        put(h, 36, "data");
        putInt(h, 40, (int) dataLength);
        return h;
    }

    private static void put(byte[] h, int at, String tag) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) tag.charAt(i);
        }
    }

    private static void putInt(byte[] h, int at, int value) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) (value >> (8 * i));
        }
    }

    private static void putShort(byte[] h, int at, int value) {
        h[at] = (byte) value;
        h[at + 1] = (byte) (value >> 8);
    }
}
