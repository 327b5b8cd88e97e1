/*
 * Carries the failure message of a profile update, compared by value: equals uses
 * Intrinsics.areEqual, so two null messages are equal, and hashCode gives 0 for a null message to
 * match.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import w0.a_2;

public final class ErrorResult implements ProfileResult {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) other;
        if (!Intrinsics.areEqual(this.message, errorResult.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public final String toString() {
        return a_2.k("Error(message=", this.message, ")");
    }
}
