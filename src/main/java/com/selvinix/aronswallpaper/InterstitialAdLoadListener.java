/*
 * Shows a Unity mediation interstitial as soon as it finishes loading, then confirms the wallpaper
 * set with a toast in the held menu_setwallpaper activity. Clicks, show events and show failures
 * are ignored.
 */
package com.selvinix.aronswallpaper;

import android.widget.Toast;

import com.unity3d.mediation.IInterstitialAdLoadListener;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;

public final class InterstitialAdLoadListener implements IInterstitialAdLoadListener {
    public final menu_setwallpaper activity;

    @Override
    public final void onInterstitialLoaded(InterstitialAd ad) {
        ad.show(new IInterstitialAdShowListener() {
            @Override
            public final void onInterstitialClosed(InterstitialAd ad) {
                // The confirmation is tied to the ad closing, so a failed show means no toast
                // appears.
                Toast.makeText(InterstitialAdLoadListener.this.activity, "Wallpaper Set Successful", Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onInterstitialClicked(InterstitialAd ad) {
            }

            @Override
            public final void onInterstitialFailedShow(InterstitialAd ad, ShowError error, String message) {
            }

            @Override
            public final void onInterstitialShowed(InterstitialAd ad) {
            }
        });
    }

    /**
     * A failed load ends silently, with no ad and no confirmation toast.
     */
    @Override
    public final void onInterstitialFailedLoad(InterstitialAd ad, LoadError error, String message) {
    }

    public InterstitialAdLoadListener(menu_setwallpaper activity) {
        this.activity = activity;
    }
}
