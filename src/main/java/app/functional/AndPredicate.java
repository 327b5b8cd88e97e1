/*
 * Combines a list of predicates into one that holds only when every element's apply returns true,
 * checking them in list order and stopping at the first false. The list reference is kept exactly
 * as passed to the constructor. Equality, hash and text all derive from that list.
 */
package app.functional;

import java.io.Serializable;
import java.util.List;

import app.functional.i_2;

public final class AndPredicate implements i_2, Serializable {
    public final List predicates;

    public AndPredicate(List list) {
        this.predicates = list;
    }

    @Override
    public final boolean apply(Object t) {
        // An empty list yields true. Each element must implement i_2, or the cast throws
        // ClassCastException.
        int i = 0;
        while (true) {
            List list = this.predicates;
            if (i >= list.size()) {
                return true;
            }
            if (!((i_2) list.get(i)).apply(t)) {
                return false;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AndPredicate)) {
            return false;
        }
        return this.predicates.equals(((AndPredicate) obj).predicates);
    }

    @Override
    public final int hashCode() {
        // Two instances with equal lists get equal hashes, which keeps hashCode consistent with
        // equals.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        List list = this.predicates;
        StringBuilder sb = new StringBuilder("Predicates.and(");
        // For elements a and b the result reads Predicates.and(a,b), with no space after the
        // comma.
        boolean first = true;
        for (Object t : list) {
            if (!first) {
                sb.append(',');
            }
            sb.append(t);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
