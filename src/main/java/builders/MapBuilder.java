/*
 * Collects map entries in put order and wraps them in a ReadOnlyMap; put returns the builder so
 * calls can be chained.
 */
package builders;

import java.util.LinkedHashMap;

import maps.ReadOnlyMap;

/** Dagger's MapBuilder: an insertion-ordered map of the given size, built read-only. */
public final class MapBuilder {
    public final LinkedHashMap<Object, Object> contributions;

    public MapBuilder(int size) {
        // Sizes the map so that size entries fit under the default 0.75 load factor without
        // rehashing. Size 2 gives a capacity of 3, and size 12 gives 12 / 0.75 + 1 = 17.
        this.contributions = new LinkedHashMap<>(size < 3 ? size + 1 : (int) (size / 0.75f + 1f));
    }

    public final MapBuilder put(Object key, Object value) {
        // A repeated key keeps its first position in the order and takes the newer value.
        contributions.put(key, value);
        return this;
    }

    public final ReadOnlyMap build() {
        return new ReadOnlyMap(contributions);
    }
}
