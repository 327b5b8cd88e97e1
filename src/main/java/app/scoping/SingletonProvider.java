/*
 * Caches a delegate provider's result and returns it on later get calls. The UNINITIALIZED
 * sentinel tells an empty cache apart from any stored value, including null.
 */
package app.scoping;

import app.inject.Provider;

public final class SingletonProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile BaseProvider delegate;
    public volatile Object value;

    /**
     * An argument that is already a SingletonProvider is returned as is, so caching is not layered
     * twice.
     */
    public static Provider wrap(BaseProvider provider) {
        if ((Object) provider instanceof SingletonProvider) {
            return provider;
        }
        SingletonProvider singleton = new SingletonProvider();
        singleton.value = UNINITIALIZED;
        singleton.delegate = provider;
        return singleton;
    }

    @Override
    public final Object get() {
        // Double-checked locking: the delegate is asked at most once and then dropped.
        Object value = this.value;
        if (value == UNINITIALIZED) {
            synchronized (this) {
                value = this.value;
                if (value == UNINITIALIZED) {
                    value = this.delegate.get();
                    Object current = this.value;
                    // synchronized is reentrant, so a recursive get from inside delegate.get on
                    // the same thread can store a value first; if that value differs from this
                    // one, an exception is thrown instead of silently choosing one.
                    if (current != UNINITIALIZED && current != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    this.value = value;
                    // The delegate is released once a value is stored, so it is never asked again.
                    this.delegate = null;
                }
            }
        }
        return value;
    }
}
