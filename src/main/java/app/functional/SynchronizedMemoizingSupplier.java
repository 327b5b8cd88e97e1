/*
 * Runs its delegate supplier on the first get, caches the result and then clears the delegate
 * reference. Double-checked locking on this instance guards that first call. A null delegate also
 * tells toString that the value has been computed.
 */
package app.functional;

import com.google.android.gms.internal.measurement.R1;

import java.util.Objects;

import app.functional.m_2;

public final class SynchronizedMemoizingSupplier implements m_2 {
    public volatile R1 delegate;
    public volatile boolean initialized;
    /**
     * value is not volatile; it is read without locking only after the volatile flag is seen true,
     * and the write before the flag makes it visible.
     */
    public Object value;

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    R1 delegate = this.delegate;
                    // delegate must be assigned before the first get; if it is null here,
                    // NullPointerException is thrown.
                    Objects.requireNonNull(delegate);
                    Object obj = delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    // The delegate is cleared only after the flag is set, because later calls
                    // never need it again.
                    this.delegate = null;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // The text shows the delegate until the value has been computed, and the cached value
        // afterwards.
        Object description = this.delegate;
        if (description == null) {
            String valueText = String.valueOf(this.value);
            description = new StringBuilder(valueText.length() + 25).append("<supplier that returned ").append(valueText).append(">").toString();
        }
        String descriptionText = String.valueOf(description);
        return new StringBuilder(descriptionText.length() + 19).append("Suppliers.memoize(").append(descriptionText).append(")").toString();
    }
}
