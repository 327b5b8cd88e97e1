package keys;

import java.util.Map;

/** Dagger's LazyClassKeyMap over the view-model keys, one per view-model provider, in provider order. */
public final class KeyMap {
    public final Map<Object, Object> map;

    public KeyMap(Map map, int kind) {
        this.map = map;
    }
}
