package com.unity3d.mediation.mediationadapter.ad.rewarded;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.ad.AdShowListener;

/**
 * Hears what happens while a rewarded ad shows, the reward too.
 */
public interface RewardedAdShowListener extends AdShowListener {

    void onUserRewarded(@NonNull MediationReward reward);
}
