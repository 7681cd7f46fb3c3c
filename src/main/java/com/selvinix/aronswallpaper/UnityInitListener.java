/*
 * Unity Mediation initialization listener whose success and failure callbacks both do nothing, so
 * the error and message it receives go nowhere.
 */
package com.selvinix.aronswallpaper;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.errors.SdkInitializationError;

public final class UnityInitListener implements IInitializationListener {
    @Override
    public final void onInitializationComplete() {

    }

    @Override
    public final void onInitializationFailed(SdkInitializationError initializationError, String errorMessage) {
    }
}
