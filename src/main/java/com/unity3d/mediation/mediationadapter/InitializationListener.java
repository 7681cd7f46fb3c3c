/*
 * An adapter calls exactly one of these when its initialization ends: success, or failure with an
 * error kind and a message.
 */
package com.unity3d.mediation.mediationadapter;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.errors.AdapterError;

/**
 * Hears how an adapter's initialization ends.
 */
public interface InitializationListener {

    void onInitializationComplete();

    void onInitializationFailed(@NonNull AdapterError error, @NonNull String message);
}
