package P;

import java.util.WeakHashMap;

/** ViewCompat's static view map, under its shrunk name. */
public final class N_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
