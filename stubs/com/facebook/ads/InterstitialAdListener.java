package com.facebook.ads;

/**
 * Stand-in for Audience Network's InterstitialAdListener (an ad SDK, not rebuilt here).
 */
public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
