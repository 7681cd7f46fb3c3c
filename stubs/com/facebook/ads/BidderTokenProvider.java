package com.facebook.ads;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for Audience Network's BidderTokenProvider (an ad SDK, not rebuilt here): an opaque
 * token, new on each call.
 */
public final class BidderTokenProvider {

    public static String getBidderToken(Context context) {
        return UUID.randomUUID().toString();
    }
}
