/*
 * Listener for the home screen's native ad loader. On each loaded ad it destroys the previous ad
 * kept in menu_depan.nativeAd, stores the new one there, and replaces whatever the container held
 * with the new ad view. Clicks and load failures are ignored.
 */
package com.selvinix.aronswallpaper;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdLoadListener extends MaxNativeAdListener {
    public final menu_depan activity;
    public final FrameLayout container;

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
    }

    public NativeAdLoadListener(menu_depan activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // This is null on the first load. Later loads destroy the old ad so that only one stays
        // alive, and menu_depan.onDestroy frees the last one.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAdLoader.destroy(this.activity.nativeAd);
        }
        this.activity.nativeAd = maxAd;
        this.container.removeAllViews();
        this.container.addView(maxNativeAdView);
    }
}
