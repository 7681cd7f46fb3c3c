/*
 * Static helpers write the mediation layer's messages to the Android log at info, error or debug
 * level, all under one tag.
 */
package com.unity3d.mediation.logger;

import android.util.Log;

/**
 * Writes the mediation layer's messages to the Android log.
 */
public final class Logger {

    /**
     * Every message uses this one tag, so logcat can filter the layer's output by it.
     */
    static final String TAG = "Mediation";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message, Throwable throwable) {
        Log.d(TAG, message, throwable);
    }
}
