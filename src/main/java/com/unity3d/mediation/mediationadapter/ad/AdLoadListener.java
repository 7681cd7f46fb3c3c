package com.unity3d.mediation.mediationadapter.ad;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.errors.LoadError;

/**
 * Hears how an ad's load ends.
 */
public interface AdLoadListener {

    void onLoaded();

    void onFailedToLoad(@NonNull LoadError error, @NonNull String message);
}
