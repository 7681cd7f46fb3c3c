package com.unity3d.mediation.facebookadapter.facebook;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.unity3d.mediation.InterstitialLoadCallback;
import com.unity3d.mediation.mediationadapter.errors.LoadError;

/**
 * Loads the interstitial ad with its config once the network is initialized; an initialization failure
 * goes to the load callback as ADAPTER_AD_NETWORK_ERROR with the network's message.
 */
public final class InterstitialInitListener implements AudienceNetworkAds.InitListener {

    private final InterstitialAd ad;
    private final InterstitialAd.InterstitialLoadAdConfig config;
    private final InterstitialLoadCallback callback;

    public InterstitialInitListener(InterstitialAd ad, InterstitialAd.InterstitialLoadAdConfig config, InterstitialLoadCallback callback) {
        this.ad = ad;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        if (result.isSuccess()) {
            ad.loadAd(config);
        } else {
            callback.onFailedToLoad(LoadError.ADAPTER_AD_NETWORK_ERROR, result.getMessage());
        }
    }
}
