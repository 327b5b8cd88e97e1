package v6;

/** kotlin's EnumEntriesList under its shrunk name: the list over an enum's values() array. */
public final class b_2<E> extends a_2<E> {
    private final E[] entries;

    public b_2(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
