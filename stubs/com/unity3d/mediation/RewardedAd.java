package com.unity3d.mediation;

import android.app.Activity;

/**
 * Stand-in for Unity Mediation's rewarded ad (an ad service, not rebuilt here): it loads at once,
 * and a shown ad reports shown, rewarded, then closed.
 */
public final class RewardedAd {
    public RewardedAd(Activity activity, String adUnitId) {
    }

    public void load(IRewardedAdLoadListener listener) {
        listener.onRewardedLoaded(this);
    }

    public void show(IRewardedAdShowListener listener) {
        listener.onRewardedShowed(this);
        listener.onUserRewarded(this, new IReward() {});
        listener.onRewardedClosed(this);
    }
}
