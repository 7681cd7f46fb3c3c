/*
 * An adapter reports each event of a showing ad through these callbacks, and a failed show through
 * one carrying a ShowError kind and a message.
 */
package com.unity3d.mediation.mediationadapter.ad;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.errors.ShowError;

/**
 * Hears what happens while an ad shows.
 */
public interface AdShowListener {

    void onShown();

    void onClicked();

    void onImpression();

    void onClosed();

    void onFailedToShow(@NonNull ShowError error, @NonNull String message);
}
