package com.unity3d.ads;

/** Stand-in for Unity Ads (an ad SDK, not rebuilt here): only its initialization error kinds. */
public final class UnityAds {
    public enum UnityAdsInitializationError {
    }
}
