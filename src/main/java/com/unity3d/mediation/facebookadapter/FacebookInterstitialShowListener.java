/*
 * Relays the display, dismissal, click, impression and error events of a shown Facebook
 * interstitial to the mediation show listener. The load event is ignored.
 */
package com.unity3d.mediation.facebookadapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.internal.ads.AdErrorMessages;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdShowListener;
import com.unity3d.mediation.mediationadapter.errors.ShowError;

public final class FacebookInterstitialShowListener implements InterstitialAdListener {

    public final InterstitialAdShowListener callback;

    public FacebookInterstitialShowListener(InterstitialAdShowListener callback) {
        this.callback = callback;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        callback.onShown();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        callback.onClosed();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // A no-fill code at show time is reported as AD_NOT_LOADED, and every other code as
        // AD_NETWORK_ERROR, with Facebook's error turned into the message.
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
}
