/*
 * Wraps a navigation destination, caching one wrapper per destination so repeated lookups return
 * the same object while it stays reachable. of picks the wrapper class by the destination's type.
 * Each constructor resolves its parent graph through of, so building one wrapper builds wrappers
 * for its whole parent chain.
 */
package r0;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Stands in for NavDestination: u.a is its id, v the graph that holds it (null for the root
 * graph). One wrapper per library destination.
 */
public class u_2 {
    /**
     * Weak keys let destinations be collected. Weak values let wrappers go too, since a wrapper's
     * strong destination field would otherwise keep its own key alive.
     */
    private static final WeakHashMap<NavDestination, WeakReference<u_2>> WRAPPERS = new WeakHashMap<>();

    public final NavDestination destination;
    public final Ids u;
    public final v_2 v;

    public static final class Ids {
        public final int a;

        public Ids(int id) {
            this.a = id;
        }
    }

    public u_2(NavDestination destination) {
        this.destination = destination;
        this.u = new Ids(destination.getId());
        this.v = (v_2) of(destination.getParent());
    }

    public static synchronized u_2 of(NavDestination destination) {
        if (destination == null) {
            return null;
        }
        WeakReference<u_2> ref = WRAPPERS.get(destination);
        u_2 wrapper = ref == null ? null : ref.get();
        if (wrapper == null) {
            if (destination instanceof NavGraph) {
                wrapper = new v_2((NavGraph) destination);
            } else if (destination instanceof ActivityNavigator.Destination) {
                wrapper = new a_2(destination);
            } else {
                wrapper = new u_2(destination);
            }
            WRAPPERS.put(destination, new WeakReference<>(wrapper));
        }
        return wrapper;
    }
}
