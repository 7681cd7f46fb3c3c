package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.ad.MediationAd;

/**
 * A rewarded ad of an adapter's network.
 */
public interface RewardedMediationAd extends MediationAd {
}
