/*
 * Immutable value holding one lesson level: ids, titles, a description, a language id and an order
 * number. equals, hashCode and toString all use these same six fields.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.protobuf.f_2;

import w0.a_2;

public final class LessonLevel {
    private final int id;
    private final String title;
    private final String desc;
    private final String titleFa;
    /**
     * Used as the filter key by the LessonLevelDao queries that count or observe levels.
     */
    private final int langId;
    private final int orderNum;

    /**
     * The constructor takes the three ints first and the strings after, which differs from the
     * field order. The strings are passed to Intrinsics.checkNotNullParameter before any field is set.
     */
    public LessonLevel(int id, int langId, int orderNum, String title, String desc, String titleFa) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(titleFa, "titleFa");
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.titleFa = titleFa;
        this.langId = langId;
        this.orderNum = orderNum;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getTitleFa() {
        return this.titleFa;
    }

    public final int getLangId() {
        return this.langId;
    }

    public final int getOrderNum() {
        return this.orderNum;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch; strings are
     * compared with Intrinsics.areEqual.
     */
    @Override 
    public final boolean equals(Object obj) {
        boolean same = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonLevel)) {
            return false;
        }
        LessonLevel lessonLevel = (LessonLevel) obj;
        if (this.id != lessonLevel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, lessonLevel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, lessonLevel.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleFa, lessonLevel.titleFa)) {
            return false;
        }
        if (this.langId != lessonLevel.langId) {
            return false;
        }
        if (this.orderNum != lessonLevel.orderNum) {
            // orderNum is the last check, so two objects that differ only there still compare
            // unequal.
            same = false;
        }
        return same;
    }

    @Override 
    public final int hashCode() {
        // Folds id, title, desc and titleFa through f_2 helpers with multiplier 31, in the same
        // order that equals compares them.
        int hash = f_2.f(f_2.f(f_2.f(Integer.hashCode(this.id) * 31, this.title, 31), this.desc, 31), this.titleFa, 31);
        hash = f_2.y(this.langId, hash, 31);
        // orderNum is added last without a further multiply, so all six fields feed the hash that
        // equals relies on.
        return Integer.hashCode(this.orderNum) + hash;
    }

    @Override
    public final String toString() {
        // Together with the following lines, this builds text of the form LessonLevel(id=1,
        // title=…, desc=…, titleFa=…, langId=2, orderNum=3).
        StringBuilder builder = a_2.n(this.id, "LessonLevel(id=", ", title=", this.title, ", desc=");
        f_2.x(builder, this.desc, ", titleFa=", this.titleFa, ", langId=");
        return builder.append(this.langId).append(", orderNum=").append(this.orderNum).append(")").toString();
    }
}
