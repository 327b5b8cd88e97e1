/*
 * Gives an iterable's size when it is a Collection, otherwise the caller's default, as a sizing
 * hint.
 */
package p6;

/** kotlin.collections.CollectionsKt's collectionSizeOrDefault under its shrunk name. */
public final class l_2 {
    private l_2() {
    }

    public static int W(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
