package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.ad.AdShowListener;

/**
 * Hears what happens while an interstitial ad shows.
 */
public interface InterstitialAdShowListener extends AdShowListener {
}
