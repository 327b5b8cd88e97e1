/*
 * Immutable record of one result tied to a lesson detail, made of a score and correct and wrong
 * counts, all plain ints. Because every field is a primitive there are no null checks, and equals,
 * hashCode and toString each use all five fields.
 */
package ir.zalrotec.data.local.table;

import androidx.datastore.preferences.protobuf.f_2;

import t1.o_2;

import w0.a_2;

public final class LessonDetailResult {
    private final int id;
    private final int lessonDetailId;
    private final int score;
    private final int correctCount;
    private final int wrongCount;

    public LessonDetailResult(final int id, final int lessonDetailId, final int score, final int correctCount, final int wrongCount) {
        this.id = id;
        this.lessonDetailId = lessonDetailId;
        this.score = score;
        this.correctCount = correctCount;
        this.wrongCount = wrongCount;
    }

    public final int getCorrectCount() {
        return this.correctCount;
    }

    public final int getId() {
        return this.id;
    }

    public final int getLessonDetailId() {
        return this.lessonDetailId;
    }

    public final int getScore() {
        return this.score;
    }

    public final int getWrongCount() {
        return this.wrongCount;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LessonDetailResult)) {
            return false;
        }
        final LessonDetailResult other = (LessonDetailResult) o;
        // Plain == on all five ints, so two results with the same values but different ids are not
        // equal.
        return this.id == other.id
                && this.lessonDetailId == other.lessonDetailId
                && this.score == other.score
                && this.correctCount == other.correctCount
                && this.wrongCount == other.wrongCount;
    }

    @Override
    public final int hashCode() {
        // For example id 1 starts the result at Integer.hashCode(1) * 31 = 31; the next three
        // fields pass through f_2.y, and wrongCount is added last without a multiply.
        int result = Integer.hashCode(this.id) * 31;
        result = f_2.y(this.lessonDetailId, result, 31);
        result = f_2.y(this.score, result, 31);
        result = f_2.y(this.correctCount, result, 31);
        return Integer.hashCode(this.wrongCount) + result;
    }

    @Override
    public final String toString() {
        // Produces text of the form LessonDetailResult(id=…, lessonDetailId=…, score=…,
        // correctCount=…, wrongCount=…).
        final StringBuilder builder = a_2.o("LessonDetailResult(id=", this.id, ", lessonDetailId=", this.lessonDetailId, ", score=");
        o_2.b(builder, this.score, ", correctCount=", this.correctCount, ", wrongCount=");
        return a_2.l(builder, this.wrongCount, ")");
    }
}
