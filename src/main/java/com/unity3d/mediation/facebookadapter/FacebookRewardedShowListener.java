/*
 * Relays the click, impression, completion, close and error events of a shown Facebook rewarded
 * video to the mediation show listener. The load event is ignored.
 */
package com.unity3d.mediation.facebookadapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.internal.ads.AdErrorMessages;
import com.unity3d.mediation.facebookadapter.facebook.FacebookReward;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdShowListener;
import com.unity3d.mediation.mediationadapter.errors.ShowError;

public final class FacebookRewardedShowListener implements RewardedVideoAdListener {

    public final RewardedAdShowListener callback;

    public FacebookRewardedShowListener(RewardedAdShowListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // A no-fill code at show time is reported as AD_NOT_LOADED, and every other code as
        // AD_NETWORK_ERROR.
        ShowError adapterError = error.getErrorCode() == AdError.NO_FILL_ERROR_CODE ? ShowError.AD_NOT_LOADED : ShowError.AD_NETWORK_ERROR;
        callback.onFailedToShow(adapterError, AdErrorMessages.of(error));
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
        callback.onClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        callback.onImpression();
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Finishing the video is what grants the reward, passed as a new FacebookReward each time.
        callback.onUserRewarded(new FacebookReward());
    }

    @Override
    public void onRewardedVideoClosed() {
        callback.onClosed();
    }
}
