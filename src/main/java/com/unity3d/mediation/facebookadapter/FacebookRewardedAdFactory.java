/*
 * Builds a FacebookRewardedAd from the placementId and adm parameters of the adapter listener. It
 * first applies Facebook data processing options chosen from the CCPA consent status.
 */
package com.unity3d.mediation.facebookadapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.facebook.ads.AdSettings;
import com.facebook.ads.RewardedVideoAd;
import com.unity3d.mediation.facebookadapter.facebook.DataProcessingOptions;
import com.unity3d.mediation.mediationadapter.AdapterListener;
import com.unity3d.mediation.mediationadapter.ad.MediationAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapterFactory;
import com.unity3d.mediation.mediationadapter.privacy.ConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyLaw;

public final class FacebookRewardedAdFactory implements RewardedAdapterFactory {

    @Override
    @NonNull
    public MediationAd createAd(@NonNull Activity activity, @NonNull AdapterListener listener) {
        String placementId = listener.getParameter("placementId");
        String adm = listener.getParameter("adm");

        String[] dataProcessingOptions = null;
        // privacySettings may have no CCPA entry, in which case no options are set.
        ConsentStatus ccpaFlag = listener.privacySettings.get(PrivacyLaw.CCPA);
        if (ccpaFlag != null) {
            // Pick the data processing options for the CCPA consent status.
            switch (ccpaFlag.ordinal()) {
                // Ordinal 1 maps to OPT_IN and ordinal 2 to OPT_OUT; any other status leaves the
                // options null and AdSettings untouched.
                case 1:
                    dataProcessingOptions = DataProcessingOptions.OPT_IN;
                    break;
                case 2:
                    dataProcessingOptions = DataProcessingOptions.OPT_OUT;
                    break;
            }
        }

        if (dataProcessingOptions != null) {
            AdSettings.setDataProcessingOptions(dataProcessingOptions);
        }

        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, placementId);
        // The adm parameter becomes the bid token, so a missing or empty value makes the ad load
        // without a bid.
        return new FacebookRewardedAd(rewardedVideoAd, activity, adm, placementId);
    }
}
