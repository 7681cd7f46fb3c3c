package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Audience Network's AudienceNetworkAds (an ad SDK, not rebuilt here): initialize()
 * succeeds at once for the context's application, and tells its listener.
 */
public final class AudienceNetworkAds {

    private static Context initializedApplication;

    public static boolean isInitialized(Context context) {
        return initializedApplication == context.getApplicationContext();
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder(context);
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public static final class InitSettingsBuilder {
        private final Context context;
        private InitListener listener;

        InitSettingsBuilder(Context context) {
            this.context = context;
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public InitSettingsBuilder withMediationService(String mediationService) {
            return this;
        }

        /**
         * Marks the app initialized and reports success to the listener at once (a null listener
         * throws); the SDK initializes asynchronously and can fail.
         */
        public void initialize() {
            initializedApplication = context.getApplicationContext();
            listener.onInitialized(new InitResult() {
                public boolean isSuccess() {
                    return true;
                }

                public String getMessage() {
                    return "";
                }
            });
        }
    }
}
