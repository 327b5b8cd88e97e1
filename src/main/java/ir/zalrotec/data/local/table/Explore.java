/*
 * Holds one explore item as an immutable value: ids, type, titles, image, language, artist, level,
 * duration, introduction, word count, a free flag and the local lastOpenedAt time.
 * copyWithLastOpenedAt changes a field by building a new instance. equals, hashCode and toString
 * all cover the same thirteen fields, so two items are equal only when every field matches,
 * lastOpenedAt included.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

public final class Explore {

    /**
     * Must be non-null, because hashCode calls hashCode on it directly, although equals would
     * accept a null.
     */
    private final String artistName;

    private final int id;

    private final String imageUrl;

    private final String introduction;

    private final boolean isFree;

    private final int langId;

    /**
     * Nullable. equals compares it with null-safe areEqual, and hashCode counts a null as 0.
     */
    private final Long lastOpenedAt;

    private final int lessonLevelId;

    private final int totalDurationInSec;

    /**
     * Boxed, so it can be absent. A null hashes as 0 and prints as null.
     */
    private final Integer totalWords;

    /**
     * A plain int with no range check in this class.
     */
    private final int type;

    /**
     * Like artistName, title must be non-null for hashCode. titleFa, imageUrl and introduction may
     * be null.
     */
    private final String title;

    private final String titleFa;

    /**
     * Stores each argument as given, with no checks or copying. Callers must pass a non-null title
     * and artistName, because hashCode dereferences both.
     */
    public Explore(int id, int type, String title, String titleFa, String imageUrl, int langId, String artistName, int lessonLevelId, int totalDurationInSec, String introduction, Integer totalWords, boolean isFree, Long lastOpenedAt) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.titleFa = titleFa;
        this.imageUrl = imageUrl;
        this.langId = langId;
        this.artistName = artistName;
        this.lessonLevelId = lessonLevelId;
        this.totalDurationInSec = totalDurationInSec;
        this.introduction = introduction;
        this.totalWords = totalWords;
        this.isFree = isFree;
        this.lastOpenedAt = lastOpenedAt;
    }

    /**
     * Copies every field of explore except lastOpenedAt, which takes the given value (null
     * allowed), and leaves the original unchanged. For example, copying an item whose lastOpenedAt
     * is null with 5000 gives an object that matches in the other twelve fields, yet equals
     * reports it as different.
     */
    public static Explore copyWithLastOpenedAt(Explore explore, Long lastOpenedAt) {
        int id = explore.id;
        int type = explore.type;
        String title = explore.title;
        String titleFa = explore.titleFa;
        String imageUrl = explore.imageUrl;
        int langId = explore.langId;
        String artistName = explore.artistName;
        int lessonLevelId = explore.lessonLevelId;
        int totalDurationInSec = explore.totalDurationInSec;
        String introduction = explore.introduction;
        Integer totalWords = explore.totalWords;
        boolean isFree = explore.isFree;
        return new Explore(id, type, title, titleFa, imageUrl, langId, artistName, lessonLevelId, totalDurationInSec, introduction, totalWords, isFree, lastOpenedAt);
    }

    public final String getArtistName() {
        return this.artistName;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getIntroduction() {
        return this.introduction;
    }

    public final int getLangId() {
        return this.langId;
    }

    /**
     * May return null.
     */
    public final Long getLastOpenedAt() {
        return this.lastOpenedAt;
    }

    public final int getLessonLevelId() {
        return this.lessonLevelId;
    }

    public final int getTotalDurationInSec() {
        return this.totalDurationInSec;
    }

    public final Integer getTotalWords() {
        return this.totalWords;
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

    public final boolean isFree() {
        return this.isFree;
    }

    /**
     * Checks the fields in constructor order and stops at the first difference. Reference-typed
     * fields use Intrinsics.areEqual, which treats two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Explore)) {
            return false;
        }
        Explore explore = (Explore) obj;
        if (this.id != explore.id || this.type != explore.type || !Intrinsics.areEqual(this.title, explore.title) || !Intrinsics.areEqual(this.titleFa, explore.titleFa) || !Intrinsics.areEqual(this.imageUrl, explore.imageUrl) || this.langId != explore.langId || !Intrinsics.areEqual(this.artistName, explore.artistName) || this.lessonLevelId != explore.lessonLevelId || this.totalDurationInSec != explore.totalDurationInSec || !Intrinsics.areEqual(this.introduction, explore.introduction) || !Intrinsics.areEqual(this.totalWords, explore.totalWords) || this.isFree != explore.isFree || !Intrinsics.areEqual(this.lastOpenedAt, explore.lastOpenedAt)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same thirteen fields that equals uses with a multiplier of 31, so equal objects
     * get equal hashes. Nullable fields add 0 when null, and overflow wraps silently. Example:
     * with id=1 and type=2, result is 1*31 = 31, then (31+2)*31 = 1023, before title is added.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        result = (result + Integer.hashCode(this.type)) * 31;
        // title here and artistName below are dereferenced without a null check.
        result = (result + this.title.hashCode()) * 31;
        String titleFa = this.titleFa;
        result = (result + (titleFa == null ? 0 : titleFa.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        result = (result + Integer.hashCode(this.langId)) * 31;
        result = (result + this.artistName.hashCode()) * 31;
        result = (result + Integer.hashCode(this.lessonLevelId)) * 31;
        result = (result + Integer.hashCode(this.totalDurationInSec)) * 31;
        String introduction = this.introduction;
        result = (result + (introduction == null ? 0 : introduction.hashCode())) * 31;
        Integer totalWords = this.totalWords;
        result = (result + (totalWords == null ? 0 : totalWords.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.isFree)) * 31;
        Long lastOpenedAt = this.lastOpenedAt;
        return result + (lastOpenedAt == null ? 0 : lastOpenedAt.hashCode());
    }

    /**
     * Renders as Explore(id=..., type=..., ...) with the fields in constructor order; null fields
     * print as the text null.
     */
    public final String toString() {
        int id = this.id;
        int type = this.type;
        String title = this.title;
        String titleFa = this.titleFa;
        String imageUrl = this.imageUrl;
        int langId = this.langId;
        String artistName = this.artistName;
        int lessonLevelId = this.lessonLevelId;
        int totalDurationInSec = this.totalDurationInSec;
        String introduction = this.introduction;
        Integer totalWords = this.totalWords;
        boolean isFree = this.isFree;
        Long lastOpenedAt = this.lastOpenedAt;
        StringBuilder builder = new StringBuilder("Explore(id=");
        builder.append(id);
        builder.append(", type=");
        builder.append(type);
        builder.append(", title=");
        builder.append(title);
        builder.append(", titleFa=");
        builder.append(titleFa);
        builder.append(", imageUrl=");
        builder.append(imageUrl);
        builder.append(", langId=");
        builder.append(langId);
        builder.append(", artistName=");
        builder.append(artistName);
        builder.append(", lessonLevelId=");
        builder.append(lessonLevelId);
        builder.append(", totalDurationInSec=");
        builder.append(totalDurationInSec);
        builder.append(", introduction=");
        builder.append(introduction);
        builder.append(", totalWords=");
        builder.append(totalWords);
        builder.append(", isFree=");
        builder.append(isFree);
        builder.append(", lastOpenedAt=");
        builder.append(lastOpenedAt);
        builder.append(")");
        return builder.toString();
    }
}
