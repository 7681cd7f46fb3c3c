package androidx.constraintlayout.core.state;

/**
 * The name of a screen orientation code as deviceinfo.c's b() gives it.
 */
public final class OrientationNames {

    public static String nameOf(int orientation) {
        switch (orientation) {
            case 1:
                return "LANDSCAPE";
            case 2:
                return "PORTRAIT";
            default:
                return "UNKNOWN";
        }
    }
}
