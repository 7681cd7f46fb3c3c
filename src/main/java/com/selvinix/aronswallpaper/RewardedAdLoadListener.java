/*
 * Shows a Unity mediation rewarded ad the moment it loads and, once the user closes it, confirms
 * the save with a toast in the held menu_setwallpaper activity. No reward is granted or checked,
 * since onUserRewarded is empty, as are the click, show and failure callbacks.
 */
package com.selvinix.aronswallpaper;

import android.widget.Toast;

import com.unity3d.mediation.IReward;
import com.unity3d.mediation.IRewardedAdLoadListener;
import com.unity3d.mediation.IRewardedAdShowListener;
import com.unity3d.mediation.RewardedAd;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;

public final class RewardedAdLoadListener implements IRewardedAdLoadListener {
    public final menu_setwallpaper activity;

    @Override
    public final void onRewardedLoaded(RewardedAd ad) {
        ad.show(new IRewardedAdShowListener() {
            @Override
            public final void onRewardedClosed(RewardedAd ad) {
                // The confirmation follows closing rather than onUserRewarded, so it does not
                // depend on a reward being earned.
                Toast.makeText(RewardedAdLoadListener.this.activity, "Wallpaper Saved Successfully!!!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onRewardedClicked(RewardedAd ad) {
            }

            @Override
            public final void onRewardedFailedShow(RewardedAd ad, ShowError error, String message) {
            }

            @Override
            public final void onRewardedShowed(RewardedAd ad) {
            }

            @Override
            public final void onUserRewarded(RewardedAd rewardedAd, IReward reward) {
            }
        });
    }

    /**
     * On a failed load neither the ad nor the confirmation toast appears.
     */
    @Override
    public final void onRewardedFailedLoad(RewardedAd ad, LoadError error, String message) {
    }

    public RewardedAdLoadListener(menu_setwallpaper activity) {
        this.activity = activity;
    }
}
