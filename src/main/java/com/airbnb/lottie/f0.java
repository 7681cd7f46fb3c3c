package com.airbnb.lottie;

/**
 * An enum kept as an int code (1 for the first constant) back to its ordinal.
 */
public final class f0 {

    public static int a(int code) {
        return code - 1;
    }
}
