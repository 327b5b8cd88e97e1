/*
 * Forwards map helpers to Kotlin's MapsKt: capacity for an expected size, a map built from pairs,
 * and adding one pair.
 */
package p6;

/** Shrunk helpers of kotlin.collections.MapsKt: F is mapCapacity. */
public final class x_2 {
    private x_2() {
    }

    public static int F(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static java.util.Map J(Iterable pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    /**
     * The pair is converted with toPair before it is passed to MapsKt.plus.
     */
    public static java.util.Map I(java.util.Map map, o6.f_2 pair) {
        return kotlin.collections.MapsKt.plus(map, pair.toPair());
    }
}
