/*
 * Turns Facebook rewarded video load events into the mediation load callback: a loaded ad reports
 * success, and an error reports failure with a mapped reason. Click, impression, completion and
 * close events are left empty, since FacebookRewardedAd puts a show listener in place for those.
 */
package com.unity3d.mediation.facebookadapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.internal.ads.AdErrorMessages;
import com.unity3d.mediation.RewardedLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdLoadListener;
import com.unity3d.mediation.mediationadapter.errors.LoadError;

public final class FacebookRewardedLoadListener implements RewardedVideoAdListener {

    public final RewardedAdLoadListener callback;

    public FacebookRewardedLoadListener(RewardedLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        LoadError adapterError = LoadError.ADAPTER_AD_NETWORK_ERROR;
        // No fill maps to NO_FILL and loading too often maps to TOO_MANY_REQUESTS; every other
        // code stays ADAPTER_AD_NETWORK_ERROR.
        switch (error.getErrorCode()) {
            case AdError.NO_FILL_ERROR_CODE:
                adapterError = LoadError.NO_FILL;
                break;
            case AdError.LOAD_TOO_FREQUENTLY_ERROR_CODE:
                adapterError = LoadError.TOO_MANY_REQUESTS;
                break;
        }
        // The same AdError is passed to AdErrorMessages.of to produce the message.
        callback.onFailedToLoad(adapterError, AdErrorMessages.of(error));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        callback.onLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewardedVideoClosed() {
    }
}
