/*
 * Static helper that wraps one element in a read-only single-element list from the Kotlin standard
 * library.
 */
package app.lesson2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt.listOf(element) under a readable name. */
public final class Collections2 {
    private Collections2() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
