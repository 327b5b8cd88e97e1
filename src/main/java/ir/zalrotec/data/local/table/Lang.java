/*
 * Holds one language entry as an immutable value with eight fields, matching the columns that
 * LangDao_Impl writes to and reads from the langs table. equals, hashCode and toString each cover
 * all eight fields, so two instances built from the same row compare equal and hash alike.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.protobuf.f_2;

import java.util.Date;

import w0.a_2;

public final class Lang {
    /**
     * The constructor does not check either date, so both may be null here, although LangDao_Impl
     * throws when it reads a null date back from a row.
     */
    private final Date createdDate;
    private final int id;
    private final String imageUrl;
    private final boolean isActiveInApp;
    /**
     * LangDao_Impl sorts rows by this value first and by title on ties.
     */
    private final int ordinaryNum;
    private final String title;
    private final String titleFa;
    private final Date updatedDate;

    public Lang(int id, String title, String titleFa, int ordinaryNum, String imageUrl, boolean isActiveInApp, Date createdDate, Date updatedDate) {
        // Only the three strings are passed to Intrinsics.checkNotNullParameter; id, ordinaryNum and both dates are stored
        // exactly as given.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(titleFa, "titleFa");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.title = title;
        this.titleFa = titleFa;
        this.ordinaryNum = ordinaryNum;
        this.imageUrl = imageUrl;
        this.isActiveInApp = isActiveInApp;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
    }

    public final Date getCreatedDate() {
        return this.createdDate;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getOrdinaryNum() {
        return this.ordinaryNum;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleFa() {
        return this.titleFa;
    }

    public final Date getUpdatedDate() {
        return this.updatedDate;
    }

    public final boolean isActiveInApp() {
        return this.isActiveInApp;
    }

    /**
     * Fields are compared in constructor order: ints and the boolean by value, strings and dates
     * through Intrinsics.areEqual, which treats two nulls as equal and a null against a non-null
     * as different.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Lang)) {
            return false;
        } else {
            other = (Lang) other;
            if (this.id != ((Lang) other).id) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, ((Lang) other).title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.titleFa, ((Lang) other).titleFa)) {
                return false;
            } else if (this.ordinaryNum != ((Lang) other).ordinaryNum) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, ((Lang) other).imageUrl)) {
                return false;
            } else if (this.isActiveInApp != ((Lang) other).isActiveInApp) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdDate, ((Lang) other).createdDate)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.updatedDate, ((Lang) other).updatedDate);
            }
        }
    }

    public int hashCode() {
        // The hash starts from Integer.hashCode(id) and folds in the other fields in the same
        // order equals checks them, passing 31 at each step, so equal instances give equal hashes.
        int idHash = Integer.hashCode(this.id);
        int titleHash = f_2.f(idHash * 31, this.title, 31);
        // A null updatedDate contributes 0 to the hash, matching the null-safe equals.
        return (this.updatedDate == null ? 0 : this.updatedDate.hashCode()) + f_2.g(this.createdDate, f_2.h(this.isActiveInApp, f_2.f(f_2.y(this.ordinaryNum, f_2.f(titleHash, this.titleFa, 31), 31), this.imageUrl, 31), 31), 31);
    }

    public String toString() {
        // The output lists all eight fields in constructor order inside "Lang(...)", and a null
        // date prints as "null".
        int id = this.id;
        String title = this.title;
        String titleFa = this.titleFa;
        int ordinaryNum = this.ordinaryNum;
        String imageUrl = this.imageUrl;
        boolean isActiveInApp = this.isActiveInApp;
        Date createdDate = this.createdDate;
        Date updatedDate = this.updatedDate;
        StringBuilder builder = a_2.n(id, "Lang(id=", ", title=", title, ", titleFa=");
        builder.append(titleFa);
        builder.append(", ordinaryNum=");
        builder.append(ordinaryNum);
        builder.append(", imageUrl=");
        builder.append(imageUrl);
        builder.append(", isActiveInApp=");
        builder.append(isActiveInApp);
        builder.append(", createdDate=");
        builder.append(createdDate);
        builder.append(", updatedDate=");
        builder.append(updatedDate);
        builder.append(")");
        return builder.toString();
    }
}
