/*
 * Serves as a hashable key for a Type: equals and toString go through Gson's type helpers, and the
 * hash is taken once from the canonical form.
 */
package app.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Holds a canonicalized {@link Type} together with its raw class and cached hash code.
 */
public final class TypeKey {
    public final Type type;
    public final Class rawType;
    public final int hash;

    public TypeKey(Type type) {
        // requireNonNull makes a null type fail here with a NullPointerException.
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.rawType = $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // Gson's equals compares the structure of the types, so two different Type objects that
        // describe the same type are equal.
        return (o instanceof TypeKey) && $Gson$Types.equals((type), ((TypeKey) o).type);
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
