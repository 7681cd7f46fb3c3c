/*
 * Declares the two operations an ad network adapter exposes: setting itself up from a mediation
 * config with a listener for callbacks, and loading an ad for a given request.
 */
package com.unity3d.mediation.mediationadapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.unity3d.mediation.MediationConfig;
import com.unity3d.mediation.MediationRequest;

public interface MediationAdapter {

    void initialize(@NonNull Context context, @NonNull MediationConfig mediationConfig,
                    @NonNull AdapterListener adapterListener);

    void loadAd(@NonNull Context context, @NonNull MediationRequest mediationRequest);
}
