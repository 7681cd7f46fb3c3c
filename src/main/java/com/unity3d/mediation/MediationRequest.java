package com.unity3d.mediation;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.errors.TokenError;

/**
 * The caller's request for an adapter's bidding token; it hears the token or why there is none.
 */
public interface MediationRequest {

    void onTokenReceived(@NonNull String token);

    void onTokenFailed(@NonNull TokenError error, @NonNull String message);
}
