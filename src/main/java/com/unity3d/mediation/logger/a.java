package com.unity3d.mediation.logger;

import android.util.Log;

/**
 * Short logging calls of the Kotlin classes: c at info level, e at error level.
 */
public final class a {

    public static void c(String message) {
        Log.i(Logger.TAG, message);
    }

    public static void e(String message) {
        Log.e(Logger.TAG, message);
    }
}
