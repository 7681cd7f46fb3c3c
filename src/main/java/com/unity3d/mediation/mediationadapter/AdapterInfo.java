package com.unity3d.mediation.mediationadapter;

/**
 * The versions of one adapter and of its ad network's SDK.
 */
public final class AdapterInfo {

    public final String adapterVersion;
    public final String sdkVersion;

    public AdapterInfo(String adapterVersion, String sdkVersion) {
        this.adapterVersion = adapterVersion;
        this.sdkVersion = sdkVersion;
    }
}
