package com.unity3d.mediation.tracking;

import androidx.annotation.NonNull;

/**
 * Sends an encoded event to a URL; the caller supplies it.
 */
public interface EventSender extends SessionHolder {

    void send(@NonNull byte[] event, @NonNull String url, @NonNull EventTypeCallback callback);
}
