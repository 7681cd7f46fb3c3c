package com.unity3d.mediation.facebookadapter.facebook;

import com.unity3d.mediation.mediationadapter.ad.rewarded.MediationReward;

/**
 * The reward for a completed rewarded video.
 */
public final class FacebookReward implements MediationReward {
}
