/*
 * Wraps one Facebook RewardedVideoAd for a placement and drives it through the mediation load and
 * show calls. loadAd builds a load config around a FacebookRewardedLoadListener, starts Facebook
 * initialization if needed, then requests the ad, with a bid when a token is stored. showAd
 * installs a FacebookRewardedShowListener, shows the ad and reports it as shown, so one Facebook
 * ad object reports load events to one listener and show events to another.
 */
package com.unity3d.mediation.facebookadapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;
import com.unity3d.mediation.RewardedLoadCallback;
import com.unity3d.mediation.facebookadapter.facebook.RewardedInitListener;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.AdLoadListener;
import com.unity3d.mediation.mediationadapter.ad.AdShowListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdShowListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedMediationAd;

public final class FacebookRewardedAd implements RewardedMediationAd {

    public final Context context;
    public final RewardedVideoAd rewardedVideoAd;
    /**
     * Null or empty means the ad loads without a bid.
     */
    public final String bidToken;
    public final String placementId;

    public FacebookRewardedAd(RewardedVideoAd rewardedVideoAd, Activity activity,
                       @Nullable String bidToken, String placementId) {
        this.rewardedVideoAd = rewardedVideoAd;
        this.context = activity;
        this.bidToken = bidToken;  // may be null
        this.placementId = placementId;
    }

    @Override
    @NonNull
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void loadAd(@NonNull AdLoadListener rawCallback) {
        // Both casts require a rewarded load listener that is also a RewardedLoadCallback; any
        // other type throws ClassCastException.
        RewardedAdLoadListener callback = (RewardedAdLoadListener) rawCallback;
        FacebookRewardedLoadListener rewardedLoadListener =
                new FacebookRewardedLoadListener((RewardedLoadCallback) callback);
        RewardedVideoAd.RewardedVideoAdLoadConfigBuilder buildConfig = rewardedVideoAd
                .buildLoadAdConfig()
                .withAdListener(rewardedLoadListener);

        // If it has not been initialized yet, initialize it.
        if (!AudienceNetworkAds.isInitialized(context)) {
            // The init listener is given a config built from the same builder, together with the
            // load callback.
            RewardedInitListener initListener =
                    new RewardedInitListener(rewardedVideoAd, buildConfig.build(), (RewardedLoadCallback) callback);
            // Joins the mediation SDK version with the fixed suffix 1.1.0, e.g. an SDK version of
            // 0.2 gives UNITY_0.2:1.1.0.
            String mediationService = "UNITY_" + MediationAdaptersManager.mediationSdkVersion + ":" + "1.1.0";
            Logger.debug("Facebook Adapter passed mediation service string: " + mediationService);
            AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(initListener)
                    .withMediationService(mediationService)
                    .initialize();
        }

        // The load request is made whether or not initialization was just started; only the bid
        // differs between the branches.
        if (bidToken == null || bidToken.isEmpty()) {
            rewardedVideoAd.loadAd(buildConfig.build());
        } else {
            rewardedVideoAd.loadAd(buildConfig
                    .withBid(bidToken)
                    .build());
        }
    }

    @Override
    public void showAd(@NonNull Activity unusedActivity, @NonNull AdShowListener rawCallback) {
        RewardedAdShowListener callback = (RewardedAdShowListener) rawCallback;
        FacebookRewardedShowListener rewardedShowListener =
                new FacebookRewardedShowListener(callback);
        // The show listener takes over click, impression, reward, close and error events; the
        // Activity argument is not used.
        rewardedVideoAd.setAdListener(rewardedShowListener);
        rewardedVideoAd.show();
        // FacebookRewardedShowListener has no display event to forward, so onShown is sent here as
        // soon as show() returns.
        callback.onShown();
    }
}
