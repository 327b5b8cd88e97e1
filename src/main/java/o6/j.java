/*
 * Double-checked locking. getValue reads the volatile value once without a lock and returns it if
 * it is set. Otherwise it locks, checks again, runs the initializer and then drops it. The private
 * UNSET sentinel lets a null result count as initialized.
 */
package o6;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** kotlin's synchronized lazy (SynchronizedLazyImpl) under its shrunk name: the initializer runs once, on the first getValue. */
public final class j<T> implements Lazy<T> {
    private static final Object UNSET = new Object();
    private Function0<? extends T> initializer;
    private volatile Object value = UNSET;

    public j(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = this.value;
        if (current != UNSET) {
            return (T) current;
        }
        synchronized (this) {
            // The second check means two threads racing past the first one run the initializer
            // once. If the initializer throws, value stays UNSET, so a later call retries.
            if (this.value == UNSET) {
                this.value = this.initializer.invoke();
                this.initializer = null;
            }
            return (T) this.value;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
