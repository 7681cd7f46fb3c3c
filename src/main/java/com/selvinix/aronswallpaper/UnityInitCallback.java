/*
 * Unity Mediation initialization listener used by the crop screen. Both success and failure are
 * ignored, so nothing on that screen waits for initialization.
 */
package com.selvinix.aronswallpaper;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.errors.SdkInitializationError;

public final class UnityInitCallback implements IInitializationListener {
    @Override
    public final void onInitializationComplete() {
    }

    @Override
    public final void onInitializationFailed(SdkInitializationError sdkInitializationError, String str) {
    }
}
