package com.safedk.android.utils;

import android.util.Log;

/** Stand-in for SafeDK's logger, which the app's call wrappers use: logs the line. */
public final class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
