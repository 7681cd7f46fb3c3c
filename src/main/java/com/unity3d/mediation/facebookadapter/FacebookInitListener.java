package com.unity3d.mediation.facebookadapter;

import com.facebook.ads.AudienceNetworkAds;
import com.unity3d.mediation.MediationConfig;
import com.unity3d.mediation.mediationadapter.InitializationListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;

/**
 * Forwards the Audience Network init result. Success completes initialization, and failure reports
 * ADAPTER_AD_NETWORK_ERROR with the network's message.
 */
public final class FacebookInitListener implements AudienceNetworkAds.InitListener {

    public final InitializationListener callback;

    /**
     * The MediationConfig is stored as the InitializationListener callback.
     */
    public FacebookInitListener(MediationConfig callback) {
        this.callback = callback;
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        if (result.isSuccess()) {
            callback.onInitializationComplete();
        } else {
            String message = result.getMessage();
            callback.onInitializationFailed(AdapterError.ADAPTER_AD_NETWORK_ERROR, message);
        }
    }
}
