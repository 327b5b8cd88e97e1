/*
 * Immutable value for one lesson_detail row, built by the cursor readers and written field by
 * field by the insert adapter. Nothing can change after construction, so equality, hash and text
 * depend only on the nine constructor arguments. The two booleans are kept in the table as
 * integers: they are written as 1 or 0 and read back as true for any nonzero value.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.protobuf.f_2;

import t1.o_2;

import w0.a_2;

public final class LessonDetail {
    private final int id;
    /**
     * getByLessonId matches rows on this value; findById, markStarted, markCompleted and
     * resetByIds all key on id instead.
     */
    private final int lessonId;
    private final int type;
    /**
     * Sort key: getByLessonId returns a lesson's rows by this value ascending, so rows with equal
     * order come back in no fixed order.
     */
    private final int order;
    private final String title;
    private final String titleFa;
    private final boolean isStarted;
    private final boolean isCompleted;
    private final int weight;

    /**
     * Both strings go through Intrinsics.checkNotNullParameter with their own parameter names before any field is assigned.
     */
    public LessonDetail(final int id, final int lessonId, final int type, final int order, final String title, final String titleFa, final boolean isStarted, final boolean isCompleted, final int weight) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(titleFa, "titleFa");
        this.id = id;
        this.lessonId = lessonId;
        this.type = type;
        this.order = order;
        this.title = title;
        this.titleFa = titleFa;
        this.isStarted = isStarted;
        this.isCompleted = isCompleted;
        this.weight = weight;
    }

    public final int getId() {
        return this.id;
    }

    public final int getLessonId() {
        return this.lessonId;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleFa() {
        return this.titleFa;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isStarted() {
        return this.isStarted;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    public final int getWeight() {
        return this.weight;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LessonDetail)) {
            return false;
        }
        final LessonDetail other = (LessonDetail) o;
        // Only title and titleFa go through Intrinsics.areEqual; every other field is compared by value with ==.
        return this.id == other.id
                && this.lessonId == other.lessonId
                && this.type == other.type
                && this.order == other.order
                && Intrinsics.areEqual(this.title, other.title)
                && Intrinsics.areEqual(this.titleFa, other.titleFa)
                && this.isStarted == other.isStarted
                && this.isCompleted == other.isCompleted
                && this.weight == other.weight;
    }

    @Override
    public final int hashCode() {
        // Uses the same nine fields as equals, so equal objects hash alike; for example id 2
        // starts the result at Integer.hashCode(2) * 31 = 62 before the other fields pass through
        // the f_2 calls, and weight is added last with no further multiply.
        int result = Integer.hashCode(this.id) * 31;
        result = f_2.y(this.lessonId, result, 31);
        result = f_2.y(this.type, result, 31);
        result = f_2.y(this.order, result, 31);
        result = f_2.f(result, this.title, 31);
        result = f_2.f(result, this.titleFa, 31);
        result = f_2.h(this.isStarted, result, 31);
        result = f_2.h(this.isCompleted, result, 31);
        return Integer.hashCode(this.weight) + result;
    }

    @Override
    public final String toString() {
        // Labels are appended in field order, giving text of the form LessonDetail(id=…,
        // lessonId=…, …, weight=…), with the closing parenthesis added by the last call.
        final StringBuilder builder = a_2.o("LessonDetail(id=", this.id, ", lessonId=", this.lessonId, ", type=");
        o_2.b(builder, this.type, ", order=", this.order, ", title=");
        f_2.x(builder, this.title, ", titleFa=", this.titleFa, ", isStarted=");
        builder.append(this.isStarted).append(", isCompleted=").append(this.isCompleted).append(", weight=");
        return a_2.l(builder, this.weight, ")");
    }
}
