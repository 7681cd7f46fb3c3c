package com.facebook.ads;

/**
 * Stand-in for Audience Network's AdListener (an ad SDK, not rebuilt here).
 */
public interface AdListener {

    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
