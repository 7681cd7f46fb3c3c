package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Audience Network's InterstitialAd (an ad SDK, not rebuilt here): the builder's
 * listener becomes the ad's; a load reports loaded, a show reports displayed then dismissed.
 */
public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener.onAdLoaded(this);
    }

    public void show() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }

    public interface InterstitialLoadAdConfig {
    }

    public final class InterstitialAdLoadConfigBuilder {

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            listener = adListener;
            return this;
        }

        public InterstitialAdLoadConfigBuilder withBid(String bid) {
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig() {
            };
        }
    }
}
