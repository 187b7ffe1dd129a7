// Stand-in for the MsRecorder library (not served): only the members this app calls.
package com.maple.recorder.recording;

/** How recorded buffers are handed out; Default passes each chunk to its listener. */
public interface PullTransport {
    void onChunk(AudioChunk chunk);

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    class Default implements PullTransport {
        private OnAudioChunkPulledListener listener;

        public Default setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onChunk(AudioChunk chunk) {
            if (listener != null) {
                listener.onAudioChunkPulled(chunk);
            }
        }
    }
}
