package com.airbnb.lottie.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Colour interpolation in linear light. */
public class ColorInterpolationTest {

    @Test
    public void coloursMixInLinearLightAlphaAsStoredAndEqualColoursStay() {
        // Linear 0.5 encodes to sRGB 188 (0xBC), where plain sRGB mixing would give 0x80.
        assertEquals(0xFFBCBCBC, b.c(0.5f, 0xFF000000, 0xFFFFFFFF));
        assertEquals(0x40FF0000, b.c(0.25f, 0x00FF0000, 0xFFFF0000));
        assertEquals(0x12345678, b.c(0.3f, 0x12345678, 0x12345678));
    }

    @Test
    public void transferCurveHasAStraightSegmentNearZero() {
        assertEquals(0.04f / 12.92f, b.a(0.04f), 1e-7f);
        assertEquals(0.214f, b.a(0.5f), 1e-3f);
        assertEquals(0.003f * 12.92f, b.b(0.003f), 1e-7f);
        assertEquals(0.5f, b.b(0.214f), 1e-3f);
    }
}
