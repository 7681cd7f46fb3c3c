package com.unity3d.mediation.mediationadapter.ad;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * One ad of an adapter's network, for one placement.
 */
public interface MediationAd {

    @NonNull
    String getPlacementId();

    void loadAd(@NonNull AdLoadListener listener);

    void showAd(@NonNull Activity activity, @NonNull AdShowListener listener);
}
