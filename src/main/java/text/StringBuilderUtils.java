package text;

/** Shrunk data-class toString helper: appends a value, a label, a value and a label. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static void appendInts(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }
}
