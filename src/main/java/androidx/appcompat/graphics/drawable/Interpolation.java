package androidx.appcompat.graphics.drawable;

/**
 * Linear interpolation: (end - start) * fraction + base.
 */
public final class Interpolation {

    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
