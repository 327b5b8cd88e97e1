package holder;

/** Holds a fragment for a lambda that reaches it later. */
public final class FragmentHolder {
    public final Object target;

    public FragmentHolder(Object target) {
        this.target = target;
    }
}
