package com.unity3d.mediation.facebookadapter.facebook;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;
import com.unity3d.mediation.RewardedLoadCallback;
import com.unity3d.mediation.mediationadapter.errors.LoadError;

/**
 * Loads the rewarded ad with its config once the network is initialized; an initialization failure
 * goes to the load callback as ADAPTER_AD_NETWORK_ERROR with the network's message.
 */
public final class RewardedInitListener implements AudienceNetworkAds.InitListener {

    private final RewardedVideoAd ad;
    private final RewardedVideoAd.RewardedVideoLoadAdConfig config;
    private final RewardedLoadCallback callback;

    public RewardedInitListener(RewardedVideoAd ad, RewardedVideoAd.RewardedVideoLoadAdConfig config, RewardedLoadCallback callback) {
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
