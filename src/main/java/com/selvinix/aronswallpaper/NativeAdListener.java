/*
 * Places a loaded AppLovin MAX native ad into the given FrameLayout of menu_setwallpaper and keeps
 * only one ad alive. The activity's nativeAd field holds the current ad. Each new load destroys
 * the previous ad through the activity's nativeAdLoader before storing the new one.
 */
package com.selvinix.aronswallpaper;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {
    public final menu_setwallpaper activity;
    public final FrameLayout layout;

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // On the first load nativeAd is null, so there is nothing to destroy.
        if (activity.nativeAd != null) {
            activity.nativeAdLoader.destroy(activity.nativeAd);
        }
        activity.nativeAd = ad;
        // Clearing the container first keeps it to exactly one ad view.
        layout.removeAllViews();
        layout.addView(nativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(String errorCode, MaxError error) {
    }

    public NativeAdListener(menu_setwallpaper activity, FrameLayout layout) {
        super();
        this.activity = activity;
        this.layout = layout;
    }
}
