/*
 * Supplier that returns the object given at construction on every get, without computing anything.
 */
package app.functional;

import java.io.Serializable;
import java.util.Arrays;

import app.functional.m_2;

public final class InstanceSupplier implements m_2, Serializable {
    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof InstanceSupplier)) {
            return false;
        }
        // Equality is decided by a.a_2.j applied to the two held instances.
        return a.a_2.j(this.instance, ((InstanceSupplier) obj).instance);
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 for a null instance instead of throwing.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        String valueAsString = String.valueOf(this.instance);
        // The capacity of 22 covers the 21 characters of the prefix plus the closing parenthesis.
        // A null instance prints as null.
        return new StringBuilder(valueAsString.length() + 22).append("Suppliers.ofInstance(").append(valueAsString).append(")").toString();
    }
}
