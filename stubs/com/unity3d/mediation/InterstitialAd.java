package com.unity3d.mediation;

import android.app.Activity;

/**
 * Stand-in for Unity Mediation's interstitial ad (an ad service, not rebuilt here): it loads at
 * once, and a shown ad reports shown, then closed.
 */
public final class InterstitialAd {
    public InterstitialAd(Activity activity, String adUnitId) {
    }

    public void load(IInterstitialAdLoadListener listener) {
        listener.onInterstitialLoaded(this);
    }

    public void show(IInterstitialAdShowListener listener) {
        listener.onInterstitialShowed(this);
        listener.onInterstitialClosed(this);
    }
}
