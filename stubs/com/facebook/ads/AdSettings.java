package com.facebook.ads;

/**
 * Stand-in for Audience Network's AdSettings (an ad SDK, not rebuilt here): keeps the data
 * processing options last set.
 */
public final class AdSettings {

    public static String[] dataProcessingOptions;

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
