package collections;

/** kotlin's EmptyList under another name. */
public final class EmptyListValue {
    private EmptyListValue() {
    }

    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
