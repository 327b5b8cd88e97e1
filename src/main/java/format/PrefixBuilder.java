package format;

/** Starts a data class's toString: prefix, an int field, the next label, a text field, the next label. */
public final class PrefixBuilder {
    private PrefixBuilder() {
    }

    public static StringBuilder build(int value, String prefix, String nextLabel, String text, String lastLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(nextLabel);
        builder.append(text);
        builder.append(lastLabel);
        return builder;
    }
}
