package com.tt.travel_and_driver.base.utils;

import android.os.SystemClock;

/**
 * Throttle checks for repeated actions.
 */
public class CanContionUtils {
    private static long lastPassTime;

    /**
     * True when more than the given milliseconds have passed since the last call that returned
     * true (always true the first time).
     */
    public static synchronized boolean canClickGreater(int millis) {
        long now = SystemClock.elapsedRealtime();
        if (lastPassTime != 0 && now - lastPassTime <= millis) {
            return false;
        }
        lastPassTime = now;
        return true;
    }
}
