package com.tt.travel_and_driver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.function.Consumer;

/**
 * The device's speech engine for the start runner and the tests: Robolectric's records what it is
 * given and reports each utterance done at once; this one speaks them one after the other, each
 * reported started when its turn comes and done after a time that grows with its text. stop() ends
 * them all.
 */
@Implements(TextToSpeech.class)
public class HostSpeech extends ShadowTextToSpeech {
    /** About the time a device takes to say one character. */
    static final long MILLIS_PER_CHARACTER = 200;

    private final Handler main = new Handler(Looper.getMainLooper());
    private long freeAt;

    @Implementation
    @Override
    protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
        if (queueMode == TextToSpeech.QUEUE_FLUSH) {
            stop();
        }
        // recorded as Robolectric's engine does; without an id it reports nothing itself
        int result = super.speak(text, queueMode, params, null);
        if (result == TextToSpeech.SUCCESS && utteranceId != null) {
            long start = Math.max(SystemClock.uptimeMillis(), freeAt);
            freeAt = start + text.length() * MILLIS_PER_CHARACTER;
            main.postAtTime(() -> tell(listener -> listener.onStart(utteranceId)), this, start);
            main.postAtTime(() -> tell(listener -> listener.onDone(utteranceId)), this, freeAt);
        }
        return result;
    }

    @Implementation
    @Override
    protected int stop() {
        main.removeCallbacksAndMessages(this);
        freeAt = 0;
        return super.stop();
    }

    private void tell(Consumer<UtteranceProgressListener> event) {
        UtteranceProgressListener listener = getUtteranceProgressListener();
        if (listener != null) {
            event.accept(listener);
        }
    }
}
