package com.unity3d.mediation;

/**
 * Stand-in for Unity Mediation's entry point (an ad SDK, not rebuilt here): initialization
 * reports complete to the configuration's listener at once.
 */
public final class UnityMediation {
    public static void initialize(InitializationConfiguration configuration) {
        if (configuration.listener != null) {
            configuration.listener.onInitializationComplete();
        }
    }
}
