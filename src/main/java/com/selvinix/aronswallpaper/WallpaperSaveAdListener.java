/*
 * Interstitial load listener used when the user leaves the crop screen. Once an ad loads it is
 * shown at once, and closing it makes a short toast on the crop activity saying the wallpaper was
 * saved. Load failures, show failures, clicks and the shown event all do nothing, so the toast
 * appears only after an ad has loaded, been shown and been closed.
 */
package com.selvinix.aronswallpaper;

import android.widget.Toast;

import com.unity3d.mediation.IInterstitialAdLoadListener;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;

public final class WallpaperSaveAdListener implements IInterstitialAdLoadListener {
    public final menu_croping activity;

    @Override
    public final void onInterstitialFailedLoad(InterstitialAd interstitialAd, LoadError loadError, String str) {
    }

    public WallpaperSaveAdListener(menu_croping activity) {
        this.activity = activity;
    }

    @Override
    public final void onInterstitialLoaded(InterstitialAd interstitialAd) {
        interstitialAd.show(new IInterstitialAdShowListener() {
            @Override
            public final void onInterstitialClicked(InterstitialAd interstitialAd) {
            }

            @Override
            public final void onInterstitialFailedShow(InterstitialAd interstitialAd, ShowError showError, String str) {
            }

            @Override
            public final void onInterstitialShowed(InterstitialAd interstitialAd) {
            }

            @Override
            public final void onInterstitialClosed(InterstitialAd interstitialAd) {
                // WallpaperSaveAdListener.this reaches the outer listener's activity from inside
                // the anonymous show listener, because the toast needs a Context.
                Toast.makeText(WallpaperSaveAdListener.this.activity, "Wallpaper Saved Successfully!!!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
