/*
 * Wraps the given map in Collections.unmodifiableMap, and AbstractMap builds its reads on
 * entrySet. Writes throw UnsupportedOperationException, but later changes to the passed map still
 * show through.
 */
package maps;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** The unmodifiable map Dagger's MapBuilder builds. */
public final class ReadOnlyMap extends AbstractMap<Object, Object> {
    public final Map<Object, Object> map;

    public ReadOnlyMap(Map<Object, Object> map) {
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }
}
