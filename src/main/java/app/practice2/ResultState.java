/*
 * Immutable summary of a practice run holding total, answered and correct counts. Equality
 * compares all three fields, hashCode is built only from those fields so equal instances hash
 * alike, and toString lists each count by name.
 */
package app.practice2;

public final class ResultState {
    public final int total;
    public final int answered;
    public final int correct;

    public ResultState(int total, int answered, int correct) {
        this.total = total;
        this.answered = answered;
        this.correct = correct;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResultState)) return false;
        ResultState that = (ResultState) other;
        return total == that.total && answered == that.answered && correct == that.correct;
    }

    @Override public final int hashCode() {
        return Integer.hashCode(correct) + androidx.datastore.preferences.protobuf.f_2.y(answered, Integer.hashCode(total) * 31, 31);
    }

    @Override public final String toString() {
        return "ResultState(total=" + total + ", answered=" + answered + ", correct=" + correct + ")";
    }
}
