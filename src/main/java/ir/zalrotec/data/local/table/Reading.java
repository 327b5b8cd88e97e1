/*
 * Holds one reading as an immutable value: its title and desc, each with a Fa variant, audio and
 * image URLs, a lesson link, timestamps, and separate download records for its audio and its image
 * (local path, state code, byte count, etag and last-modified text). Every field is final and set
 * once by the constructor, so a changed reading is a new instance built through copy. copy carries
 * over the first ten fields and takes each download field from either the source reading or the
 * arguments. equals, hashCode and toString all cover the twenty fields in declaration order.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class Reading {
    private final int id;
    private final String title;
    /**
     * titleFa, desc, descFa, audioUrl and imageUrl may be null; equals treats two nulls as equal
     * and hashCode counts a null as 0.
     */
    private final String titleFa;
    private final String desc;
    private final String descFa;
    private final String audioUrl;
    private final int lessonDetailId;
    private final String imageUrl;
    /**
     * createdAt and updatedAt have no null check at construction, yet hashCode dereferences them
     * and copy checks them, so both must be non-null in practice.
     */
    private final Date createdAt;
    private final Date updatedAt;
    /**
     * The audio and image groups below mirror each other field for field, and they are the only
     * fields copy can replace.
     */
    private final String audioLocalPath;
    private final String imageLocalPath;
    /**
     * State codes are stored and compared as raw ints; no range is enforced here.
     */
    private final int audioState;
    private final int imageState;
    /**
     * Boxed Long so a size can be absent as null; equals compares by value through areEqual rather
     * than by reference.
     */
    private final Long audioBytes;
    private final Long imageBytes;
    private final String audioEtag;
    private final String audioLastModified;
    private final String imageEtag;
    private final String imageLastModified;

    public Reading(int id, String title, String titleFa, String desc, String descFa, String audioUrl, int lessonDetailId, String imageUrl, Date createdAt, Date updatedAt, String audioLocalPath, String imageLocalPath, int audioState, int imageState, Long audioBytes, Long imageBytes, String audioEtag, String audioLastModified, String imageEtag, String imageLastModified) {
        // Only title is null-checked here; every other reference argument is stored exactly as
        // given.
        Intrinsics.checkNotNullParameter(title, "title");
        
        this.id = id;
        this.title = title;
        this.titleFa = titleFa;
        this.desc = desc;
        this.descFa = descFa;
        this.audioUrl = audioUrl;
        this.lessonDetailId = lessonDetailId;
        this.imageUrl = imageUrl;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.audioLocalPath = audioLocalPath;
        this.imageLocalPath = imageLocalPath;
        this.audioState = audioState;
        this.imageState = imageState;
        this.audioBytes = audioBytes;
        this.imageBytes = imageBytes;
        this.audioEtag = audioEtag;
        this.audioLastModified = audioLastModified;
        this.imageEtag = imageEtag;
        this.imageLastModified = imageLastModified;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleFa() {
        return this.titleFa;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getDescFa() {
        return this.descFa;
    }

    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final int getLessonDetailId() {
        return this.lessonDetailId;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * The stored Date instance itself is returned, not a copy, so calling setTime on it changes
     * this reading's equals and hashCode results.
     */
    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getAudioLocalPath() {
        return this.audioLocalPath;
    }

    public final String getImageLocalPath() {
        return this.imageLocalPath;
    }

    public final int getAudioState() {
        return this.audioState;
    }

    public final int getImageState() {
        return this.imageState;
    }

    public final Long getAudioBytes() {
        return this.audioBytes;
    }

    public final Long getImageBytes() {
        return this.imageBytes;
    }

    public final String getAudioEtag() {
        return this.audioEtag;
    }

    public final String getAudioLastModified() {
        return this.audioLastModified;
    }

    public final String getImageEtag() {
        return this.imageEtag;
    }

    public final String getImageLastModified() {
        return this.imageLastModified;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut; the instanceof test on the next line also rejects null.
        if (this == other) return true;
        if (!(other instanceof Reading)) return false;
        Reading that = (Reading) other;
        // Fields are compared in declaration order and the first mismatch returns false, so the
        // cheap int comparisons on id and lessonDetailId can end the check early.
        if (this.id != that.id) return false;
        // areEqual is null-safe, returning true for two nulls and false for one null, and
        // otherwise defers to the field's own equals.
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.titleFa, that.titleFa)) return false;
        if (!Intrinsics.areEqual(this.desc, that.desc)) return false;
        if (!Intrinsics.areEqual(this.descFa, that.descFa)) return false;
        if (!Intrinsics.areEqual(this.audioUrl, that.audioUrl)) return false;
        if (this.lessonDetailId != that.lessonDetailId) return false;
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) return false;
        if (!Intrinsics.areEqual(this.audioLocalPath, that.audioLocalPath)) return false;
        if (!Intrinsics.areEqual(this.imageLocalPath, that.imageLocalPath)) return false;
        if (this.audioState != that.audioState) return false;
        if (this.imageState != that.imageState) return false;
        if (!Intrinsics.areEqual(this.audioBytes, that.audioBytes)) return false;
        if (!Intrinsics.areEqual(this.imageBytes, that.imageBytes)) return false;
        if (!Intrinsics.areEqual(this.audioEtag, that.audioEtag)) return false;
        if (!Intrinsics.areEqual(this.audioLastModified, that.audioLastModified)) return false;
        if (!Intrinsics.areEqual(this.imageEtag, that.imageEtag)) return false;
        if (!Intrinsics.areEqual(this.imageLastModified, that.imageLastModified)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the id (Integer.hashCode(5) is 5) and folds each field in as result*31+h, so
        // for id 5 the value after title is 155 plus the title's hash; int overflow simply wraps.
        int result = Integer.hashCode(this.id);
        // title is hashed with no null check because the constructor rejects a null title.
        result = result * 31 + this.title.hashCode();
        result = result * 31 + (this.titleFa != null ? this.titleFa.hashCode() : 0);
        result = result * 31 + (this.desc != null ? this.desc.hashCode() : 0);
        result = result * 31 + (this.descFa != null ? this.descFa.hashCode() : 0);
        result = result * 31 + (this.audioUrl != null ? this.audioUrl.hashCode() : 0);
        result = result * 31 + Integer.hashCode(this.lessonDetailId);
        result = result * 31 + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        // Date hashes from its millisecond value, so two readings whose timestamps are equal
        // instants hash alike, matching equals.
        result = result * 31 + this.createdAt.hashCode();
        result = result * 31 + this.updatedAt.hashCode();
        result = result * 31 + (this.audioLocalPath != null ? this.audioLocalPath.hashCode() : 0);
        result = result * 31 + (this.imageLocalPath != null ? this.imageLocalPath.hashCode() : 0);
        result = result * 31 + Integer.hashCode(this.audioState);
        result = result * 31 + Integer.hashCode(this.imageState);
        result = result * 31 + (this.audioBytes != null ? this.audioBytes.hashCode() : 0);
        result = result * 31 + (this.imageBytes != null ? this.imageBytes.hashCode() : 0);
        result = result * 31 + (this.audioEtag != null ? this.audioEtag.hashCode() : 0);
        result = result * 31 + (this.audioLastModified != null ? this.audioLastModified.hashCode() : 0);
        result = result * 31 + (this.imageEtag != null ? this.imageEtag.hashCode() : 0);
        result = result * 31 + (this.imageLastModified != null ? this.imageLastModified.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; nulls appear as "null" and dates use
        // Date.toString, which depends on the default time zone.
        return "Reading(id=" + this.id + ", title=" + this.title + ", titleFa=" + this.titleFa + ", desc=" + this.desc + ", descFa=" + this.descFa + ", audioUrl=" + this.audioUrl + ", lessonDetailId=" + this.lessonDetailId + ", imageUrl=" + this.imageUrl + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", audioLocalPath=" + this.audioLocalPath + ", imageLocalPath=" + this.imageLocalPath + ", audioState=" + this.audioState + ", imageState=" + this.imageState + ", audioBytes=" + this.audioBytes + ", imageBytes=" + this.imageBytes + ", audioEtag=" + this.audioEtag + ", audioLastModified=" + this.audioLastModified + ", imageEtag=" + this.imageEtag + ", imageLastModified=" + this.imageLastModified + ")";
    }

    // Each bit set in mask keeps the reading's own value for that field instead of the given one.
    public static Reading copy(Reading reading, String audioLocalPath, String imageLocalPath, int audioState, int imageState, Long audioBytes, Long imageBytes, String audioEtag, String audioLastModified, String imageEtag, String imageLastModified, int mask) {
        // The first ten fields are always taken from the source reading, so mask bits below 0x400
        // have no effect.
        int id = reading.id;
        String title = reading.title;
        String titleFa = reading.titleFa;
        String desc = reading.desc;
        String descFa = reading.descFa;
        String audioUrl = reading.audioUrl;
        int lessonDetailId = reading.lessonDetailId;
        String imageUrl = reading.imageUrl;
        Date createdAt = reading.createdAt;
        Date updatedAt = reading.updatedAt;
        // Bits 0x400 through 0x80000 map in order to the ten download fields; for example mask
        // 0x1400 keeps the source's audioLocalPath and audioState and takes the other eight from
        // the arguments, while mask 0 takes all ten from the arguments.
        String newAudioLocalPath = (mask & 0x400) != 0 ? reading.audioLocalPath : audioLocalPath;
        String newImageLocalPath = (mask & 0x800) != 0 ? reading.imageLocalPath : imageLocalPath;
        int newAudioState = (mask & 0x1000) != 0 ? reading.audioState : audioState;
        int newImageState = (mask & 0x2000) != 0 ? reading.imageState : imageState;
        Long newAudioBytes = (mask & 0x4000) != 0 ? reading.audioBytes : audioBytes;
        Long newImageBytes = (mask & 0x8000) != 0 ? reading.imageBytes : imageBytes;
        String newAudioEtag = (mask & 0x10000) != 0 ? reading.audioEtag : audioEtag;
        String newAudioLastModified = (mask & 0x20000) != 0 ? reading.audioLastModified : audioLastModified;
        String newImageEtag = (mask & 0x40000) != 0 ? reading.imageEtag : imageEtag;
        String newImageLastModified = (mask & 0x80000) != 0 ? reading.imageLastModified : imageLastModified;
        // title was already checked when the source was built; the two date checks fail here if
        // the source was constructed with a null date.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        // The result is always a new instance, even when the mask keeps every field, so callers
        // must use the returned reading.
        return new Reading(id, title, titleFa, desc, descFa, audioUrl, lessonDetailId, imageUrl, createdAt, updatedAt, newAudioLocalPath, newImageLocalPath, newAudioState, newImageState, newAudioBytes, newImageBytes, newAudioEtag, newAudioLastModified, newImageEtag, newImageLastModified);
    }

}
