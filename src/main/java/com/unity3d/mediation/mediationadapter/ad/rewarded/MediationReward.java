package com.unity3d.mediation.mediationadapter.ad.rewarded;

/**
 * The reward an adapter reports when a rewarded ad has been watched.
 */
public interface MediationReward {
}
