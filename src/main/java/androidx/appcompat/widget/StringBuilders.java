package androidx.appcompat.widget;

/**
 * A StringBuilder that holds both texts, for the caller to append to.
 */
public final class StringBuilders {
    public static StringBuilder of(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
