package p6;

/** kotlin's EmptyMap under its shrunk name: t is the shared empty map. */
public final class t_2 {
    private t_2() {
    }

    public static final java.util.Map t = kotlin.collections.MapsKt.emptyMap();
}
