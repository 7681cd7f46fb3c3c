package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.selvinix.aronswallpaper.InterstitialLoadListener;
import com.unity3d.mediation.InterstitialAd;

/**
 * The step that runs right after a screen opens, and once on the splash: loads an interstitial
 * that shows as soon as it arrives.
 */
public final class InterstitialLoader {
    public static void loadAndShow(Context context) {
        new InterstitialAd((Activity) context, "Interstitial_Android").load(new InterstitialLoadListener());
    }
}
