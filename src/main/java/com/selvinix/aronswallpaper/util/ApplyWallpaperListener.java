/*
 * Closes the dialog first, then has Glide load url as a Bitmap into a CustomTarget. Only after the
 * bitmap has been handed to handleCroppedBitmapLegacy is the interstitial created and loaded.
 */
package com.selvinix.aronswallpaper.util;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvinix.aronswallpaper.InterstitialAdLoadListener;
import com.selvinix.aronswallpaper.menu_setwallpaper;
import com.unity3d.mediation.InterstitialAd;

/**
 * Apply button of the set-as dialog: closes the dialog, sets the wallpaper at url as the device
 * wallpaper, then loads an interstitial whose close toasts the success.
 */
public final class ApplyWallpaperListener implements View.OnClickListener {
    public final Dialog dialog;
    public final menu_setwallpaper activity;
    public final String url;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // A CustomTarget built without dimensions asks Glide for the original size. A failed load
        // reaches no overridden callback, so no wallpaper is set and no ad loads.
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // The one-argument setBitmap runs on every API level, not the flag variant in
                // handleCroppedBitmap. An IOException is only printed, and the ad still loads.
                AppUtils.handleCroppedBitmapLegacy(activity, bitmap);
                new InterstitialAd(activity, "Interstitial_Android").load(new InterstitialAdLoadListener(activity));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public ApplyWallpaperListener(Dialog dialog, menu_setwallpaper activity, String url) {
        this.dialog = dialog;
        this.activity = activity;
        this.url = url;
    }
}
