package p6;

/** kotlin's EmptyList under its shrunk name: t is the shared empty list. */
public final class s_2 {
    private s_2() {
    }

    public static final java.util.List t = kotlin.collections.CollectionsKt.emptyList();
}
