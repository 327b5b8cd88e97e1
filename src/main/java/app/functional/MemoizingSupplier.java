/*
 * Wraps a delegate supplier so that its get runs once, caching the first result and returning it
 * on later calls from any thread. Double-checked locking on this instance guards that first call.
 * Because value is written before the volatile flag, a thread that sees the flag set without
 * taking the lock also sees the cached value.
 */
package app.functional;

import com.google.android.gms.internal.measurement.R1;

import java.io.Serializable;

import app.functional.m_2;

public final class MemoizingSupplier implements m_2, Serializable {
    /**
     * Being transient, the flag is false after deserialization, so the delegate runs again on the
     * next get.
     */
    public transient volatile boolean initialized;
    public final R1 delegate;
    public transient Object value;

    public MemoizingSupplier(R1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    // If the delegate throws, the flag stays false and the next get calls the
                    // delegate again.
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object description;
        // Before the first successful get the text shows the delegate; afterwards it shows the
        // cached value.
        if (this.initialized) {
            String valueText = String.valueOf(this.value);
            description = new StringBuilder(valueText.length() + 25).append("<supplier that returned ").append(valueText).append(">").toString();
        } else {
            description = this.delegate;
        }
        String descriptionText = String.valueOf(description);
        return new StringBuilder(descriptionText.length() + 19).append("Suppliers.memoize(").append(descriptionText).append(")").toString();
    }
}
