package com.airbnb.lottie;

/**
 * An enum kept as an int code (1 for the first constant) back to its ordinal.
 */
public final class EnumCodes {

    public static int ordinal(int code) {
        return code - 1;
    }
}
