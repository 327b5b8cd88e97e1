/*
 * Payment state that carries an error message, which may be null. Equality and hash depend only on
 * that message, so two errors with the same text compare equal.
 */
package bellelor;

import kotlin.jvm.internal.Intrinsics;
import w0.a_2;

public final class PaymentError extends PaymentState {
    public final String message;

    public PaymentError(String message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentError)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((PaymentError) obj).message);
    }

    public final int hashCode() {
        // A null message hashes to 0, which matches equals, where two null messages count as
        // equal.
        return this.message == null ? 0 : this.message.hashCode();
    }

    public final String toString() {
        return a_2.k("Error(message=", this.message, ")");
    }
}
