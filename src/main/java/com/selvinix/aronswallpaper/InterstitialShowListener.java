/*
 * Show callback in which all four methods are empty. Showing, clicking, closing or failing to show
 * an interstitial therefore triggers nothing in the app. InterstitialLoadListener passes an
 * instance of it to show().
 */
package com.selvinix.aronswallpaper;

import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;

public final class InterstitialShowListener implements IInterstitialAdShowListener {
    @Override
    public final void onInterstitialShowed(InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialClicked(InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialClosed(InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialFailedShow(InterstitialAd interstitialAd, ShowError showError, String str) {
    }
}
