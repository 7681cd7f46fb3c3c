package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.ad.MediationAd;

/**
 * An interstitial ad of an adapter's network.
 */
public interface InterstitialMediationAd extends MediationAd {
}
