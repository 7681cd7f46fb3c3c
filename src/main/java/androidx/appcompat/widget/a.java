package androidx.appcompat.widget;

/**
 * A StringBuilder that holds both texts, for the caller to append to.
 */
public final class a {
    public static StringBuilder b(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
