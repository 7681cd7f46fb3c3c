package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdLoadListener;

/**
 * The caller's callback for a rewarded load.
 */
public interface RewardedLoadCallback extends RewardedAdLoadListener {
}
