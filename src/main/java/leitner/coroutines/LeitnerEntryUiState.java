/*
 * Immutable value holding the entry screen's learned, learning and due-today counts and the
 * nullable days until the next review, with equality over all four fields; StateFlow drops a value
 * equal to its current one, so a repeated equal state does not re-render.
 */
package leitner.coroutines;

import kotlin.jvm.internal.Intrinsics;

public final class LeitnerEntryUiState {
    public final int dueToday;
    public final int learned;
    public final int learning;
    /**
     * Null means no next review is known; the entry collector shows the same text for null as for
     * 0.
     */
    public final Integer nextDueDays;

    /**
     * Argument order is learned, learning, dueToday, nextDueDays, which differs from the field
     * declaration order, so callers must follow the parameters and not the fields.
     */
    public LeitnerEntryUiState(int learned, int learning, int dueToday, Integer nextDueDays) {
        this.learned = learned;
        this.learning = learning;
        this.dueToday = dueToday;
        this.nextDueDays = nextDueDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeitnerEntryUiState)) {
            return false;
        }
        LeitnerEntryUiState leitnerEntryUiState = (LeitnerEntryUiState) obj;
        // nextDueDays is compared with Intrinsics.areEqual, so two nulls are equal and boxed
        // Integers compare by value rather than identity.
        if (this.learned != leitnerEntryUiState.learned || this.learning != leitnerEntryUiState.learning || this.dueToday != leitnerEntryUiState.dueToday || !Intrinsics.areEqual(this.nextDueDays, leitnerEntryUiState.nextDueDays)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combine = androidx.datastore.preferences.protobuf.f_2.y(this.dueToday, androidx.datastore.preferences.protobuf.f_2.y(this.learning, Integer.hashCode(this.learned) * 31, 31), 31);
        Integer nextDue = this.nextDueDays;
        // A null nextDueDays contributes 0, which keeps hashCode consistent with equals.
        return combine + (nextDue == null ? 0 : nextDue.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LeitnerEntryUiState(learned=");
        sb.append(this.learned);
        sb.append(", learning=");
        sb.append(this.learning);
        sb.append(", dueToday=");
        sb.append(this.dueToday);
        sb.append(", nextDueDays=");
        sb.append(this.nextDueDays);
        sb.append(")");
        return sb.toString();
    }
}
