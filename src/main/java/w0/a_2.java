/*
 * Small static helpers that data-class hashCode and toString members call to save repeated code.
 */
package w0;

/** Shrunk data-class helpers: c is a hashCode step for a long/float field, l/n/o build toString text. */
public final class a_2 {
    private a_2() {
    }

    /**
     * Both c overloads add the field's hash to the running value and then multiply: acc 0,
     * multiplier 31 and value 5L give (0 + 5) * 31 = 155.
     */
    public static int c(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int c(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /**
     * The value and end are appended to the caller's builder, which keeps them, and the whole
     * accumulated text is returned.
     */
    public static String l(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String k(String start, String value, String end) {
        return start + value + end;
    }

    /**
     * n and o append the same pieces in the same order; only their parameter order differs, with
     * the first value given before start in n and after it in o.
     */
    public static StringBuilder n(Object value, String start, String middle, Object second, String end) {
        return new StringBuilder(start).append(value).append(middle).append(second).append(end);
    }

    public static StringBuilder o(String start, Object first, String middle, Object second, String end) {
        return new StringBuilder(start).append(first).append(middle).append(second).append(end);
    }
}
