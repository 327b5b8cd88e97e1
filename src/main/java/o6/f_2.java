/*
 * Two-slot value holder. equals and hashCode compare t and u null-safely, with hash = hash(t) * 31
 * + hash(u), so (null, null) hashes to 0. toPair builds a kotlin.Pair from the same slots.
 */
package o6;

/** kotlin.Pair under its shrunk name: t is first, u is second. */
public final class f_2 {
    public final Object t;
    public final Object u;

    public f_2(Object first, Object second) {
        this.t = first;
        this.u = second;
    }

    public final kotlin.Pair<Object, Object> toPair() {
        return new kotlin.Pair<>(t, u);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && java.util.Objects.equals(t, ((f_2) other).t) && java.util.Objects.equals(u, ((f_2) other).u);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(t) * 31 + java.util.Objects.hashCode(u);
    }

    @Override
    public String toString() {
        return "(" + t + ", " + u + ")";
    }
}
