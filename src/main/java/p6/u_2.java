package p6;

/** kotlin's EmptySet under its shrunk name: t is the shared empty set. */
public final class u_2 {
    private u_2() {
    }

    public static final java.util.Set t = kotlin.collections.SetsKt.emptySet();
}
