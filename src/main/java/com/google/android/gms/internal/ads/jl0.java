package com.google.android.gms.internal.ads;

import com.facebook.ads.AdError;

/**
 * The message that the adapter's listeners report for a network error.
 */
public final class jl0 {

    public static String a(AdError error) {
        return error.getErrorMessage();
    }
}
