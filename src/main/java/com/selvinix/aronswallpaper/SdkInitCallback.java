/*
 * AppLovin initialization callback used by the crop screen. It does nothing with the configuration
 * it receives.
 */
package com.selvinix.aronswallpaper;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class SdkInitCallback implements AppLovinSdk.SdkInitializationListener {
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }
}
