package app.inject;

/** A {@link Provider} implementation that memoizes (aka "caches") the result of another {@link Provider}. */
public final class DoubleCheckProvider implements Provider {
    /**
     * A sentinel distinct from any delegate result, so null can be cached as a real value.
     */
    public static final Object uninitialized = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    /** Returns a provider that caches the value from the given delegate provider. */
    public static Provider doubleCheck(Provider delegate) {
        // An existing DoubleCheckProvider is returned as is rather than wrapped a second time.
        if (delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        DoubleCheckProvider checked = new DoubleCheckProvider();
        checked.instance = uninitialized;
        checked.delegate = delegate;
        return checked;
    }

    @Override
    public Object get() {
        // Fast path: one volatile read with no lock. After the first successful get, every call
        // returns here.
        Object result = instance;
        if (result == uninitialized) {
            synchronized (this) {
                // Re-read under the lock, since another thread may have stored the value while
                // this one waited.
                result = instance;
                if (result == uninitialized) {
                    // The delegate runs while this lock is held. Java monitors are reentrant, so a
                    // call that leads back here on the same thread re-enters instead of blocking.
                    result = delegate.get();
                    /* Check for reentrance. If at any point we found an instance of this provider is
                        already set (instance field != uninitialized), and its value differs from what's
                        given by our delegate, throw. We don't want to continue if the resulting value
                        isn't pointing to the same object, because this means someone started injection
                        of this singleton and the dependencies recursively led back to us again, and we
                        would end up with references to two distinct objects. If we have reached this
                        state, we've already allowed the caller to progress, so we can end up with a
                        dirty state. Throwing early helps surface the problem as early as possible.
                    */
                    Object current = instance;
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning"
                                        + " different results: "
                                        + current
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    /*
                    Null out the reference to the delegate provider after its value has been cached. This
                    allows it to be garbage collected, along with any other objects that may be referenced
                    by the delegate chain.
                    */
                    delegate = null;
                }
            }
        }
        return result;
    }
}
