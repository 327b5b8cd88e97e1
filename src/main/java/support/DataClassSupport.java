package support;

/** Helpers of generated data-class members: hashCode steps and toString concatenation. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** One hashCode step: (hash + the long's hash) times the multiplier. */
    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
