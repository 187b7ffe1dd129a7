/*
 * Speaks texts through one shared platform TextToSpeech engine, built lazily on the application
 * context. Each speak call is appended to the engine queue under a fresh utterance id. Calls made
 * before the engine has bound fail, wait in pending, and are replayed in order by onInit. The
 * progress listener keeps the ids between start and end in speaking for isSpeaking, and it posts
 * begin and completion events to the one registered listener on the main thread.
 */
package com.tt.travel_and_driver.base.utils.tts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.SpeechError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 语音播报：通过系统 TextToSpeech 朗读，按顺序排队
 */
public class TTSUtils {
    /**
     * Created on the first getInstance call; the method is synchronized so concurrent first calls
     * build only one engine.
     */
    private static TTSUtils instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Texts whose speak call failed before onInit succeeded, kept in call order; only onInit
     * drains it and stop empties it.
     */
    private final List<String> pending = new ArrayList<>();
    private final TextToSpeech textToSpeech;
    private boolean ready;
    private final Set<String> speaking = ConcurrentHashMap.newKeySet();
    /**
     * Counter behind the utterance ids: the first text gets tts1 and the next tts2, so the start
     * and end events of one text match by id.
     */
    private int utteranceCount;
    private TTSSpeakingListener speakingListener;

    public static synchronized TTSUtils getInstance() {
        if (instance == null) {
            instance = new TTSUtils(Utils.getApp());
        }
        return instance;
    }

    private TTSUtils(Context context) {
        // The engine binds asynchronously and reports the result through onInit, so speak can be
        // called before it is usable.
        textToSpeech = new TextToSpeech(context.getApplicationContext(), this::onInit);
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                speaking.add(utteranceId);
                // Listener calls are posted to the main looper, so the listener may touch views.
                handler.post(() -> {
                    if (speakingListener != null) {
                        speakingListener.onSpeakBegin();
                    }
                });
            }

            @Override
            public void onDone(String utteranceId) {
                completed(utteranceId, null);
            }

            @Override
            public void onError(String utteranceId) {
                completed(utteranceId, new SpeechError(TextToSpeech.ERROR, "TextToSpeech error"));
            }

            @Override
            public void onError(String utteranceId, int errorCode) {
                completed(utteranceId, new SpeechError(errorCode, "TextToSpeech error " + errorCode));
            }

            @Override
            public void onStop(String utteranceId, boolean interrupted) {
                // A stopped utterance only leaves the set; the listener hears no completion for
                // it.
                speaking.remove(utteranceId);
            }
        });
    }

    /**
     * Texts spoken before the engine was bound are kept and spoken once it is ready.
     */
    private void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            LogUtils.e("TTS init failed", status);
            return;
        }
        textToSpeech.setLanguage(Locale.CHINESE);
        // ready is set before the replay, so a replayed text that fails is not parked in pending
        // again.
        ready = true;
        // The list is copied first so the loop does not walk the list it clears.
        List<String> texts = new ArrayList<>(pending);
        pending.clear();
        for (String text : texts) {
            speak(text);
        }
    }

    public void speak(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        // QUEUE_ADD plays this text after whatever is already queued, which keeps texts in call
        // order.
        int result = textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, "tts" + (++utteranceCount));
        // Only a failure before readiness is kept for replay; once the engine is ready, a failed
        // text is dropped.
        if (result != TextToSpeech.SUCCESS && !ready) {
            pending.add(text);
        }
    }

    public void stop() {
        pending.clear();
        // Clearing here makes isSpeaking turn false at once, before the engine reports the stops.
        speaking.clear();
        textToSpeech.stop();
    }

    /**
     * Speaking from an utterance's start to its end as the engine reports them, or while the
     * engine says so.
     */
    public boolean isSpeaking() {
        return !speaking.isEmpty() || textToSpeech.isSpeaking();
    }

    public void setTTSSpeakingListener(TTSSpeakingListener listener) {
        speakingListener = listener;
    }

    private void completed(String utteranceId, SpeechError error) {
        speaking.remove(utteranceId);
        handler.post(() -> {
            if (speakingListener != null) {
                speakingListener.onCompleted(error);
            }
        });
    }

    /**
     * Only onSpeakBegin and onCompleted are reported: the platform engine has no pause, resume,
     * buffer or progress events of this kind.
     */
    public interface TTSSpeakingListener {
        void onBufferProgress(int percent, int beginPos, int endPos, String info);

        void onSpeakBegin();

        void onSpeakPaused();

        void onSpeakProgress(int percent, int beginPos, int endPos);

        void onSpeakResumed();

        /**
         * speechError is null when the utterance finished, otherwise it carries the engine's error
         * code or TextToSpeech.ERROR.
         */
        void onCompleted(SpeechError speechError);
    }
}
