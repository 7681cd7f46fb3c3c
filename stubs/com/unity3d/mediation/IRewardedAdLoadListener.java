package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

/** Stand-in for Unity Mediation's rewarded load listener. */
public interface IRewardedAdLoadListener {
    void onRewardedLoaded(RewardedAd ad);

    void onRewardedFailedLoad(RewardedAd ad, LoadError error, String message);
}
