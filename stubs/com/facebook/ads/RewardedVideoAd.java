package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Audience Network's RewardedVideoAd (an ad SDK, not rebuilt here): the builder's
 * listener becomes the ad's; a load reports loaded, a show reports the video completed then
 * closed.
 */
public class RewardedVideoAd implements Ad {

    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        listener.onAdLoaded(this);
    }

    public void show() {
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }

    public interface RewardedVideoLoadAdConfig {
    }

    public final class RewardedVideoAdLoadConfigBuilder {

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener adListener) {
            listener = adListener;
            return this;
        }

        public RewardedVideoAdLoadConfigBuilder withBid(String bid) {
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig() {
            };
        }
    }
}
