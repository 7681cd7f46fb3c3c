package androidx.appcompat.graphics.drawable;

/**
 * Linear interpolation: (end - start) * fraction + base.
 */
public final class a {

    public static float a(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
