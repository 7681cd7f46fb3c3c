package com.facebook.ads;

/**
 * Stand-in for Audience Network's RewardedVideoAdListener (an ad SDK, not rebuilt here).
 */
public interface RewardedVideoAdListener extends AdListener {

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
