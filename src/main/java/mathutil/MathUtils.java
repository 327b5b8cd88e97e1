package mathutil;

/** kotlin.math's roundToInt under a readable shrunk name. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
