package androidx.datastore.preferences.protobuf;

/** Outlined steps of data-class hashCode and toString code. */
public final class StringOutlines {
    private StringOutlines() {
    }

    /** One step of a data-class hash: (hash + text's hash) * multiplier, a null text counting as 0. */
    public static int hashStep(int hash, String text, int multiplier) {
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    public static String appendAndBuild(StringBuilder builder, String text, String suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }
}
