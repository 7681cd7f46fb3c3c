package com.unity3d.mediation.mediationadapter;

import androidx.annotation.Nullable;

/**
 * Knows the mediation SDK's version and the adapters this build holds.
 */
public final class MediationAdaptersManager {

    public static final String mediationSdkVersion = "1.1.0";
    public static final MediationAdaptersManager INSTANCE = new MediationAdaptersManager();

    /**
     * FacebookAdapter is at 1.1.0; its network's SDK version is not known here. Null for a
     * network without an adapter.
     */
    @Nullable
    public AdapterInfo getInfoForAdNetwork(AdNetwork adNetwork) {
        return adNetwork == AdNetwork.FACEBOOK ? new AdapterInfo("1.1.0", null) : null;
    }
}
