package com.unity3d.mediation;

/**
 * Stand-in for the click handler inside Unity Mediation's banner view: this$0 is its banner.
 */
public class BannerAdView$c {
    public final BannerAdView this$0;

    public BannerAdView$c(BannerAdView view) {
        this.this$0 = view;
    }
}
