package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdLoadListener;

/**
 * The caller's callback for an interstitial load.
 */
public interface InterstitialLoadCallback extends InterstitialAdLoadListener {
}
