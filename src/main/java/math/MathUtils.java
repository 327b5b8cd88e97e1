/*
 * Gives Java Kotlin's roundToInt: ties round up, so 2.5 gives 3 and -2.5 gives -2. NaN throws
 * IllegalArgumentException.
 */
package math;

import kotlin.math.MathKt;

/** kotlin.math rounding helpers under readable names. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundFloatToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundDoubleToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
