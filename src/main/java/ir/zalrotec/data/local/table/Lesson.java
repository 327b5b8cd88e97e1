/*
 * Holds one lesson as an immutable value: its level link, display texts, download and sync status,
 * and the learner's progress with optional timestamps. The constructor stores all fourteen fields
 * once, after rejecting a null title, name or imageUrl, and there are no setters, so any change
 * means building a new instance. equals, hashCode and toString each read all fourteen fields, so
 * two lessons built from the same values compare equal and print alike.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.protobuf.f_2;

import adapter.WordDiffCallback;

public final class Lesson {
    private final int id;
    private final int lessonLevelId;
    private final String title;
    private final String name;
    private final boolean isFree;
    private final int order;
    private final String imageUrl;
    private final int downloadState;
    private final int contentVersion;
    /**
     * Nullable, unlike the int and boolean fields; equals and hashCode treat null as a value of
     * its own, and toString prints it as null.
     */
    private final Long lastVerifiedAt;
    private final int progressPct;
    private final boolean isPassed;
    private final Long startedAt;
    private final Long completedAt;

    /**
     * Only the three String parameters are checked for null; the three Long parameters accept
     * null, and ints such as progressPct are stored without any range check.
     */
    public Lesson(int id, int lessonLevelId, String title, String name, boolean isFree, int order, String imageUrl, int downloadState, int contentVersion, Long lastVerifiedAt, int progressPct, boolean isPassed, Long startedAt, Long completedAt) {
        // The checks run before any assignment, so a null argument stops construction with an
        // exception that names the parameter.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.lessonLevelId = lessonLevelId;
        this.title = title;
        this.name = name;
        this.isFree = isFree;
        this.order = order;
        this.imageUrl = imageUrl;
        this.downloadState = downloadState;
        this.contentVersion = contentVersion;
        this.lastVerifiedAt = lastVerifiedAt;
        this.progressPct = progressPct;
        this.isPassed = isPassed;
        this.startedAt = startedAt;
        this.completedAt = completedAt;
    }

    public final Long getCompletedAt() {
        return this.completedAt;
    }

    public final int getContentVersion() {
        return this.contentVersion;
    }

    public final int getDownloadState() {
        return this.downloadState;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Compares every field in declaration order and returns false at the first one that differs,
     * so a mismatch in a cheap int such as id ends the test early.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Lesson)) {
            return false;
        }
        Lesson lesson = (Lesson) obj;
        if (this.id != lesson.id) {
            return false;
        }
        if (this.lessonLevelId != lesson.lessonLevelId) {
            return false;
        }
        // Intrinsics.areEqual returns true when both sides are null and otherwise calls equals, so
        // the same helper also serves the nullable Long fields further down.
        if (!Intrinsics.areEqual(this.title, lesson.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, lesson.name)) {
            return false;
        }
        if (this.isFree != lesson.isFree) {
            return false;
        }
        if (this.order != lesson.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, lesson.imageUrl)) {
            return false;
        }
        if (this.downloadState != lesson.downloadState) {
            return false;
        }
        if (this.contentVersion != lesson.contentVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastVerifiedAt, lesson.lastVerifiedAt)) {
            return false;
        }
        if (this.progressPct != lesson.progressPct) {
            return false;
        }
        if (this.isPassed != lesson.isPassed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startedAt, lesson.startedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.completedAt, lesson.completedAt);
    }

    public final Long getLastVerifiedAt() {
        return this.lastVerifiedAt;
    }

    public final int getLessonLevelId() {
        return this.lessonLevelId;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Folds the same fourteen fields that equals compares, starting from Integer.hashCode(id) * 31
     * and passing 31 along with each further field, which keeps the hash consistent with equals.
     */
    public final int hashCode() {
        int partialHash = f_2.y(this.contentVersion, f_2.y(this.downloadState, f_2.f(f_2.y(this.order, f_2.h(f_2.f(f_2.f(f_2.y(this.lessonLevelId, Integer.hashCode(this.id) * 31, 31), this.title, 31), this.name, 31), this.isFree, 31), 31), this.imageUrl, 31), 31), 31);
        // A null timestamp contributes 0; for example, if the hash so far is h and lastVerifiedAt
        // is null, the value carried on is h * 31 before progressPct is mixed in.
        Long lastVerifiedAt = this.lastVerifiedAt;
        int passedHash = f_2.h(f_2.y(this.progressPct, (partialHash + (lastVerifiedAt == null ? 0 : lastVerifiedAt.hashCode())) * 31, 31), this.isPassed, 31);
        Long startedAt = this.startedAt;
        int hashCode = (passedHash + (startedAt == null ? 0 : startedAt.hashCode())) * 31;
        Long completedAt = this.completedAt;
        // completedAt is the last field, so its hash, or 0 when null, is added without a further
        // multiplication by 31.
        return hashCode + (completedAt != null ? completedAt.hashCode() : 0);
    }

    public final int getOrder() {
        return this.order;
    }

    public final int getProgressPct() {
        return this.progressPct;
    }

    public final Long getStartedAt() {
        return this.startedAt;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isFree() {
        return this.isFree;
    }

    public final boolean isPassed() {
        return this.isPassed;
    }

    /**
     * Copies each field into a local, then appends them in declaration order between literal
     * labels, giving text of the form Lesson(id=..., lessonLevelId=..., ..., completedAt=...).
     */
    public final String toString() {
        int id = this.id;
        int lessonLevelId = this.lessonLevelId;
        String title = this.title;
        String name = this.name;
        boolean isFree = this.isFree;
        int order = this.order;
        String imageUrl = this.imageUrl;
        int downloadState = this.downloadState;
        int contentVersion = this.contentVersion;
        Long lastVerifiedAt = this.lastVerifiedAt;
        int progressPct = this.progressPct;
        boolean isPassed = this.isPassed;
        Long startedAt = this.startedAt;
        Long completedAt = this.completedAt;
        StringBuilder builder = WordDiffCallback.startBuilder("Lesson(id=", id, ", lessonLevelId=", lessonLevelId, ", title=");
        f_2.x(builder, title, ", name=", name, ", isFree=");
        builder.append(isFree);
        builder.append(", order=");
        builder.append(order);
        builder.append(", imageUrl=");
        builder.append(imageUrl);
        builder.append(", downloadState=");
        builder.append(downloadState);
        builder.append(", contentVersion=");
        builder.append(contentVersion);
        builder.append(", lastVerifiedAt=");
        // StringBuilder.append(Object) writes the word null for a null Long, so a lesson with no
        // lastVerifiedAt prints lastVerifiedAt=null.
        builder.append(lastVerifiedAt);
        builder.append(", progressPct=");
        builder.append(progressPct);
        builder.append(", isPassed=");
        builder.append(isPassed);
        builder.append(", startedAt=");
        builder.append(startedAt);
        builder.append(", completedAt=");
        builder.append(completedAt);
        builder.append(")");
        return builder.toString();
    }
}
