package com.google.android.gms.internal.ads;

import com.facebook.ads.AdError;

/**
 * The message that the adapter's listeners report for a network error.
 */
public final class AdErrorMessages {

    public static String of(AdError error) {
        return error.getErrorMessage();
    }
}
