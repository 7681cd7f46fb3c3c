/*
 * Same contract as the interstitial factory, for rewarded ads: an Activity and an AdapterListener
 * go in, and a non-null MediationAd comes out.
 */
package com.unity3d.mediation.mediationadapter.ad.rewarded;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.AdapterListener;
import com.unity3d.mediation.mediationadapter.ad.MediationAd;

/**
 * Makes an adapter's rewarded ads.
 */
public interface RewardedAdapterFactory {

    @NonNull
    MediationAd createAd(@NonNull Activity activity, @NonNull AdapterListener listener);
}
