package com.unity3d.mediation.facebookadapter.facebook;

import com.unity3d.mediation.mediationadapter.AdapterListener;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

/**
 * The adapter's one link to the network's SDK: the last adapter listener and the mediation service
 * string that initialization passes on.
 */
public final class FacebookSdkWrapper {

    public static final FacebookSdkWrapper INSTANCE = new FacebookSdkWrapper();

    private volatile AdapterListener adapterListener;

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * "UNITY_" with the mediation SDK's version, then ":" and the adapter's version.
     */
    public String getMediationService() {
        return "UNITY_" + MediationAdaptersManager.mediationSdkVersion + ":" + "1.1.0";
    }
}
