/*
 * Interstitial load callback that shows the ad as soon as it loads, using an
 * InterstitialShowListener whose callbacks do nothing. A failed load is dropped without any
 * action.
 */
package com.selvinix.aronswallpaper;

import com.unity3d.mediation.IInterstitialAdLoadListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.LoadError;

public final class InterstitialLoadListener implements IInterstitialAdLoadListener {
    @Override
    public final void onInterstitialLoaded(InterstitialAd interstitialAd) {
        interstitialAd.show(new InterstitialShowListener());
    }

    @Override
    public final void onInterstitialFailedLoad(InterstitialAd interstitialAd, LoadError loadError, String str) {
    }
}
