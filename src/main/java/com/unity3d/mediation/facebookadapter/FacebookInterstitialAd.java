/*
 * Wraps one Facebook InterstitialAd for a placement and drives it through the mediation load and
 * show calls. loadAd builds a load config around a FacebookInterstitialLoadListener. It starts
 * Facebook initialization first if that has not happened, then requests the ad, with a bid when a
 * token is stored. showAd installs a FacebookInterstitialShowListener before showing, so one
 * Facebook ad object reports load events to one listener and show events to another.
 */
package com.unity3d.mediation.facebookadapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.unity3d.mediation.InterstitialLoadCallback;
import com.unity3d.mediation.facebookadapter.facebook.InterstitialInitListener;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.AdLoadListener;
import com.unity3d.mediation.mediationadapter.ad.AdShowListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdShowListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialMediationAd;

public final class FacebookInterstitialAd implements InterstitialMediationAd {

    public final Context context;
    public final InterstitialAd interstitialAd;
    /**
     * Null or empty means the ad loads without a bid.
     */
    public final String bidToken;
    public final String placementId;

    public FacebookInterstitialAd(InterstitialAd interstitialAd, Activity activity,
                           @Nullable String bidToken, String placementId) {
        this.interstitialAd = interstitialAd;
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
        // Both casts require the mediation layer to pass an interstitial load listener that is
        // also an InterstitialLoadCallback; any other type throws ClassCastException.
        InterstitialAdLoadListener callback = (InterstitialAdLoadListener) rawCallback;
        FacebookInterstitialLoadListener interstitialLoadListener =
                new FacebookInterstitialLoadListener((InterstitialLoadCallback)callback);
        InterstitialAd.InterstitialAdLoadConfigBuilder buildConfig = interstitialAd
                .buildLoadAdConfig()
                .withAdListener(interstitialLoadListener);

        // If it has not been initialized yet, initialize it.
        if (!AudienceNetworkAds.isInitialized(context)) {
            // The init listener is given a config built from the same builder, together with the
            // load callback.
            InterstitialInitListener initListener =
                    new InterstitialInitListener(interstitialAd, buildConfig.build(), (InterstitialLoadCallback)callback);
            // Joins the mediation SDK version with the fixed suffix 1.1.0, e.g. an SDK version of
            // 0.2 gives UNITY_0.2:1.1.0.
            String mediationService = "UNITY_" + MediationAdaptersManager.mediationSdkVersion + ":" + "1.1.0";
            Logger.debug("Facebook Adapter passed mediation service string: " + mediationService);
            AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(initListener)
                    .withMediationService(mediationService)
                    .initialize();
        }

        // The load request is made whether or not initialization was just started; the branches
        // differ only in whether a bid is attached.
        if (bidToken == null || bidToken.isEmpty()) {
            interstitialAd.loadAd(buildConfig.build());
        } else {
            interstitialAd.loadAd(buildConfig
                    .withBid(bidToken)
                    .build());
        }
    }

    @Override
    public void showAd(@NonNull Activity unusedActivity, @NonNull AdShowListener rawCallback) {
        InterstitialAdShowListener callback = (InterstitialAdShowListener) rawCallback;
        FacebookInterstitialShowListener interstitialShowListener =
                new FacebookInterstitialShowListener(callback);
        // The listener is set just before show, so display, dismissal, click and impression events
        // go to the show listener; the Activity argument is not used.
        interstitialAd.setAdListener(interstitialShowListener);
        interstitialAd.show();
    }
}
