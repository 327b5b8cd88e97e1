/*
 * Immutable payment state carrying an error message, with equality and hash based on message
 * alone. The message may be null: it then hashes to 0 and equals another error whose message is
 * also null. The collector shows this message as the body of an error dialog.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

import support.DataClassSupport;

public final class PaymentError extends PaymentState {
    public final String message;

    public PaymentError(String message) {
		this.message = message;
	}

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentError)) {
            return false;
        }

        PaymentError error = (PaymentError) other;

        if (!Intrinsics.areEqual(message, error.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return message == null ? 0 : message.hashCode();
    }

    public final String toString() {
        return DataClassSupport.concat("Error(message=", message, ")");
    }
}
