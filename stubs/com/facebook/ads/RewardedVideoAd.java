package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Audience Network's RewardedVideoAd (an ad SDK, not rebuilt here): the listener of
 * the config handed to loadAd, or of setAdListener, becomes the ad's; a load reports loaded, a
 * show reports the video completed then closed.
 */
public class RewardedVideoAd implements Ad {

    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void setAdListener(RewardedVideoAdListener adListener) {
        listener = adListener;
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        listener = config.adListener;
        listener.onAdLoaded(this);
    }

    public void show() {
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }

    public static final class RewardedVideoLoadAdConfig {
        private final RewardedVideoAdListener adListener;

        private RewardedVideoLoadAdConfig(RewardedVideoAdListener adListener) {
            this.adListener = adListener;
        }
    }

    public final class RewardedVideoAdLoadConfigBuilder {
        private RewardedVideoAdListener adListener;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public RewardedVideoAdLoadConfigBuilder withBid(String bid) {
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(adListener);
        }
    }
}
