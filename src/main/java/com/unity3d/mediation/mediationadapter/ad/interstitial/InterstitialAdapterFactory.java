/*
 * An adapter builds one interstitial MediationAd from the Activity and the AdapterListener, which
 * carries its parameters and privacy consent; the result is declared non-null.
 */
package com.unity3d.mediation.mediationadapter.ad.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.AdapterListener;
import com.unity3d.mediation.mediationadapter.ad.MediationAd;

/**
 * Makes an adapter's interstitial ads.
 */
public interface InterstitialAdapterFactory {

    @NonNull
    MediationAd createAd(@NonNull Activity activity, @NonNull AdapterListener listener);
}
