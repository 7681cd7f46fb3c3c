package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

/** Stand-in for Unity Mediation's interstitial load listener. */
public interface IInterstitialAdLoadListener {
    void onInterstitialLoaded(InterstitialAd ad);

    void onInterstitialFailedLoad(InterstitialAd ad, LoadError error, String message);
}
