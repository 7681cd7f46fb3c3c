package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.ad.AdLoadListener;

/**
 * Hears how an interstitial ad's load ends.
 */
public interface InterstitialAdLoadListener extends AdLoadListener {
}
