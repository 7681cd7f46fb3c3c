package com.unity3d.mediation;

import android.app.Activity;

/**
 * Stand-in for Unity Mediation's rewarded ad (an ad service, not rebuilt here): it loads at once,
 * and a shown ad reports shown, rewarded, then closed.
 */
public final class RewardedAd {
    public final Activity activity;
    public final String adUnitId;

    public RewardedAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void load(IRewardedAdLoadListener listener) {
        listener.onRewardedLoaded(this);
    }

    public void show(IRewardedAdShowListener listener) {
        listener.onRewardedShowed(this);
        listener.onUserRewarded(this, new IReward() {
            public String getType() {
                return "reward";
            }

            public String getAmount() {
                return "1";
            }
        });
        listener.onRewardedClosed(this);
    }
}
