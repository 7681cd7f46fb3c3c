/*
 * Adapts Facebook Audience Network to the mediation adapter interface. initialize stores a
 * Facebook bidder token, then either confirms or starts SDK initialization and reports the outcome
 * to the config. loadAd answers each request from the stored token. The token and a one-time flag
 * are atomic because the first loadAd also starts a background BidderTokenTask that is given this
 * adapter.
 */
package com.unity3d.mediation.facebookadapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BidderTokenProvider;
import com.unity3d.mediation.MediationConfig;
import com.unity3d.mediation.MediationRequest;
import com.unity3d.mediation.facebookadapter.facebook.FacebookSdkWrapper;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdapterListener;
import com.unity3d.mediation.mediationadapter.MediationAdapter;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;
import com.unity3d.mediation.mediationadapter.errors.TokenError;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class FacebookAdapter implements MediationAdapter {

    /**
     * Holds null until initialize stores a token; loadAd treats null and empty alike as having no
     * token.
     */
    public AtomicReference<String> bidderToken = new AtomicReference<>(null);
    public AtomicBoolean tokenRequested = new AtomicBoolean(false);

    @Override
    public void initialize(@NonNull Context context, @NonNull MediationConfig config, @Nullable AdapterListener listener) {
        FacebookSdkWrapper sdkWrapper = FacebookSdkWrapper.INSTANCE;
        sdkWrapper.setAdapterListener(listener);
        try {
            // The token is fetched before the initialization check, so it is stored even when the
            // SDK was already initialized.
            bidderToken.set(BidderTokenProvider.getBidderToken(context));

            if (AudienceNetworkAds.isInitialized(context)) {
                // If Facebook is already initialized, completion is reported at once and no init
                // settings are built.
                config.onInitializationComplete();
            } else {
                // Otherwise FacebookInitListener reports success or failure to config when
                // Facebook finishes initializing.
                FacebookInitListener initListener = new FacebookInitListener(config);
                String mediationService = sdkWrapper.getMediationService();
                AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(initListener)
                    .withMediationService(mediationService)
                    .initialize();
            }
        } catch (Throwable e) {
            // Exceptions are logged and reported to config as a network error, so the caller is
            // not left waiting.
            Logger.error("Failed to initialize Facebook Audience Network with an exception: " + e.getMessage());
            config.onInitializationFailed(AdapterError.ADAPTER_AD_NETWORK_ERROR, e.getMessage());
        }
    }

    @Override
    public void loadAd(@NonNull Context context, @NonNull MediationRequest request) {
        // Start the background token task only once.
        if (tokenRequested.compareAndSet(false, true)) {
            // compareAndSet moves the flag from false to true for exactly one caller, so
            // concurrent first calls still start only one thread.
            new Thread(new BidderTokenTask(this, context)).start();
        }

        // The request is answered at once from the token stored now, e.g. if initialize threw
        // before storing one, the request gets NO_TOKEN.
        String token = bidderToken.get();
        if (token == null || token.isEmpty()) {
            request.onTokenFailed(TokenError.NO_TOKEN, "Facebook returned a null or empty token.");
        } else {
            request.onTokenReceived(bidderToken.get());
        }
    }
}
