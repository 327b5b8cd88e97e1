package t1;

/** Shrunk data-class toString helper: appends a value, a label, a value and a label. */
public final class o_2 {
    private o_2() {
    }

    public static void b(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }
}
