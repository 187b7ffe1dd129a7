/*
 * Plays one asset file at a time with MediaPlayer and reports start, end and errors to an optional
 * listener. Each play releases the previous player and prepares a new one asynchronously, and
 * playback starts in the prepared callback. Call release when done to free the player.
 */
package com.tt.travel_and_driver.base.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

/**
 * 播放 assets 中的音频文件
 */
public class AssetAudioPlayer {
    private final Context context;
    private MediaPlayer mediaPlayer;
    private PlayerListener playerListener;

    public AssetAudioPlayer(Context context) {
        // The application context is kept, so an activity passed in is not held beyond its life.
        this.context = context.getApplicationContext();
    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    /**
     * Plays the asset once; the file must be stored uncompressed (as .mp3 files are).
     */
    public void play(String assetName) {
        // Frees any earlier player first, so only one sound plays at a time.
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (playerListener != null) {
                playerListener.onPrepared();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (playerListener != null) {
                playerListener.onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            LogUtils.e("播放失败", assetName, what, extra);
            if (playerListener != null) {
                playerListener.onError();
            }
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        // setDataSource keeps its own reference to the descriptor, so closing the asset descriptor
        // at the end of the try does not stop playback. An asset that is missing or stored
        // compressed fails in openFd and lands in the catch.
        try (AssetFileDescriptor afd = context.getAssets().openFd(assetName)) {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            LogUtils.e("播放失败", assetName, e);
            release();
            if (playerListener != null) {
                playerListener.onError();
            }
        }
    }

    public void release() {
        // The null check makes repeated calls harmless.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public interface PlayerListener {
        void onPrepared();

        void onCompletion();

        void onError();
    }
}
