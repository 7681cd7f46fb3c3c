/*
 * Unity Mediation initialization listener for the home screen that only prints the outcome to
 * standard output.
 */
package com.selvinix.aronswallpaper;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.errors.SdkInitializationError;

public final class UnityInitLogger implements IInitializationListener {
    @Override
    public final void onInitializationComplete() {
        System.out.println("Unity Mediation is successfully initialized.");
    }

    @Override
    public final void onInitializationFailed(SdkInitializationError sdkInitializationError, String str) {
        // Only the fixed text is printed; neither the error object nor its message string is
        // included.
        System.out.println("Unity Mediation Failed to Initialize : ");
    }
}
