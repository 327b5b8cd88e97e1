/*
 * Returns a collection's exact size, or the given default for any other iterable without iterating
 * it. For example, a 3-element list gives 3, and a plain Iterable with default 10 gives 10.
 */
package collections;

/** kotlin.collections.CollectionsKt's collectionSizeOrDefault under another name. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
