/*
 * Holds one vocabulary entry as an immutable value: six required text fields, a lessonDetailId and
 * order, three required remote URLs, two unchecked dates, and for each of three media items a
 * local path, an int state, a byte count, an Etag string and a LastModified string. The
 * constructor rejects null in the nine required strings and stores everything else as given.
 * copy$default is the only way shown to derive a changed entry, and it can vary only the fifteen
 * media fields, each chosen by one bit of a mask. equals and hashCode cover every field, and
 * toString prints them all in constructor order.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import adapter.WordDiffCallback;

import androidx.datastore.preferences.protobuf.f_2;

import java.util.Date;

import text.StringBuilderUtils;

public final class Vocabulary {

    /**
     * Never null once built, since both the constructor and copy$default pass it to
     * checkNotNullParameter. The same holds for exFa, grCat, pron, title, titleFa and the three
     * URL fields.
     */
    private final String ex;

    private final String exFa;

    private final String grCat;
    private final int id;
    /**
     * Stored as given with no range check. copy$default always carries it over, so a copy keeps
     * the same lessonDetailId.
     */
    private final int lessonDetailId;

    private final String pron;

    private final String title;

    private final String titleFa;

    private final String audioUrl;

    private final String exAudioUrl;

    private final String imageUrl;
    /**
     * Stored as given. copy$default always carries it over, and equals compares it with != like
     * id.
     */
    private final int order;

    /**
     * Nullable, and kept as the same Date reference that was passed in. copy$default hands that
     * same reference to the new instance.
     */
    private final Date createdAt;

    private final Date updatedAt;

    // Local file paths
    private final String audioLocalPath;
    private final String exAudioLocalPath;
    private final String imageLocalPath;

    /**
     * Plain ints with no range check. In copy$default, mask bits 17, 18 and 19 (131072, 262144,
     * 524288) keep the old audio, example audio and image states.
     */
    private final int audioState;
    private final int exAudioState;
    private final int imageState;

    // Metadata
    private final Long audioBytes;
    /**
     * Nullable boxed Long, so an absent size stays null. equals compares it by value through
     * Intrinsics.areEqual, and hashCode adds 0 for null.
     */
    private final Long exAudioBytes;
    private final Long imageBytes;

    /**
     * Nullable, like the other five Etag and LastModified strings; the constructor checks none of
     * them. In copy$default they map to mask bits 23 to 28.
     */
    private final String audioEtag;
    private final String audioLastModified;
    private final String exAudioEtag;
    private final String exAudioLastModified;
    private final String imageEtag;
    private final String imageLastModified;

    /**
     * The nine text and URL arguments go to Intrinsics.checkNotNullParameter with their names before any field is set. The
     * dates and all media fields are stored as given.
     */
    public Vocabulary(int id, String title, String pron, String grCat, String titleFa, String ex, String exFa, int lessonDetailId, String audioUrl, String exAudioUrl, int order, String imageUrl, Date createdAt, Date updatedAt, String audioLocalPath, String exAudioLocalPath, String imageLocalPath, int audioState, int exAudioState, int imageState, Long audioBytes, Long exAudioBytes, Long imageBytes, String audioEtag, String audioLastModified, String exAudioEtag, String exAudioLastModified, String imageEtag, String imageLastModified) {
        // A null in any of these nine makes Intrinsics throw with the parameter name, so anything
        // that builds entries from stored or fetched data must supply non-null values here.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(pron, "pron");
        Intrinsics.checkNotNullParameter(grCat, "grCat");
        Intrinsics.checkNotNullParameter(titleFa, "titleFa");
        Intrinsics.checkNotNullParameter(ex, "ex");
        Intrinsics.checkNotNullParameter(exFa, "exFa");
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        Intrinsics.checkNotNullParameter(exAudioUrl, "exAudioUrl");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.title = title;
        this.pron = pron;
        this.grCat = grCat;
        this.titleFa = titleFa;
        this.ex = ex;
        this.exFa = exFa;
        this.lessonDetailId = lessonDetailId;
        this.audioUrl = audioUrl;
        this.exAudioUrl = exAudioUrl;
        this.order = order;
        this.imageUrl = imageUrl;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // The fifteen media fields from here down are exactly the ones copy$default lets a caller
        // replace. The fourteen above always come from the source instance.
        this.audioLocalPath = audioLocalPath;
        this.exAudioLocalPath = exAudioLocalPath;
        this.imageLocalPath = imageLocalPath;
        this.audioState = audioState;
        this.exAudioState = exAudioState;
        this.imageState = imageState;
        this.audioBytes = audioBytes;
        this.exAudioBytes = exAudioBytes;
        this.imageBytes = imageBytes;
        this.audioEtag = audioEtag;
        this.audioLastModified = audioLastModified;
        this.exAudioEtag = exAudioEtag;
        this.exAudioLastModified = exAudioLastModified;
        this.imageEtag = imageEtag;
        this.imageLastModified = imageLastModified;
    }

    /**
     * Builds a new Vocabulary from an existing one. It takes the first fourteen constructor values
     * from the source unchanged and picks each of the fifteen media values by one mask bit. Bit n
     * stands for constructor position n counted from zero: audioLocalPath at position 14 uses
     * 16384 (1 << 14), and imageLastModified at position 28 uses 268435456 (1 << 28). Bits 0 to 13
     * are never read.
     */
    public static Vocabulary copy$default(Vocabulary vocabulary, String audioLocalPath, String exAudioLocalPath, String imageLocalPath, int audioState, int exAudioState, int imageState, Long audioBytes, Long exAudioBytes, Long imageBytes, String audioEtag, String audioLastModified, String exAudioEtag, String exAudioLastModified, String imageEtag, String imageLastModified, int mask) {
        // vocabulary must be non-null, since reading its id is the first dereference. None of
        // these fourteen values can be overridden by a parameter.
        int id = vocabulary.id;
        String title = vocabulary.title;
        String pron = vocabulary.pron;
        String grCat = vocabulary.grCat;
        String titleFa = vocabulary.titleFa;
        String ex = vocabulary.ex;
        String exFa = vocabulary.exFa;
        int lessonDetailId = vocabulary.lessonDetailId;
        String audioUrl = vocabulary.audioUrl;
        String exAudioUrl = vocabulary.exAudioUrl;
        int order = vocabulary.order;
        String imageUrl = vocabulary.imageUrl;
        Date createdAt = vocabulary.createdAt;
        Date updatedAt = vocabulary.updatedAt;
        // A set bit in mask keeps the existing value of that field instead of the given one
        String newAudioLocalPath = (mask & 16384) != 0 ? vocabulary.audioLocalPath : audioLocalPath;
        // Example: mask 16384 | 131072 = 147456 keeps the source's audioLocalPath and audioState
        // and takes every other media value from the arguments.
        String newExAudioLocalPath = (mask & 32768) != 0 ? vocabulary.exAudioLocalPath : exAudioLocalPath;
        String newImageLocalPath = (mask & 65536) != 0 ? vocabulary.imageLocalPath : imageLocalPath;
        int newAudioState = (mask & 131072) != 0 ? vocabulary.audioState : audioState;
        int newExAudioState = (mask & 262144) != 0 ? vocabulary.exAudioState : exAudioState;
        int newImageState = (mask & 524288) != 0 ? vocabulary.imageState : imageState;
        // A clear bit takes the argument even when it is null, so passing null with a clear bit
        // erases the stored byte count in the copy.
        Long newAudioBytes = (mask & 1048576) != 0 ? vocabulary.audioBytes : audioBytes;
        Long newExAudioBytes = (mask & 2097152) != 0 ? vocabulary.exAudioBytes : exAudioBytes;
        Long newImageBytes = (mask & 4194304) != 0 ? vocabulary.imageBytes : imageBytes;
        String newAudioEtag = (mask & 8388608) != 0 ? vocabulary.audioEtag : audioEtag;
        String newAudioLastModified = (mask & 16777216) != 0 ? vocabulary.audioLastModified : audioLastModified;
        String newExAudioEtag = (mask & 33554432) != 0 ? vocabulary.exAudioEtag : exAudioEtag;
        String newExAudioLastModified = (mask & 67108864) != 0 ? vocabulary.exAudioLastModified : exAudioLastModified;
        String newImageEtag = (mask & 134217728) != 0 ? vocabulary.imageEtag : imageEtag;
        String newImageLastModified = (mask & 268435456) != 0 ? vocabulary.imageLastModified : imageLastModified;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(pron, "pron");
        Intrinsics.checkNotNullParameter(grCat, "grCat");
        Intrinsics.checkNotNullParameter(titleFa, "titleFa");
        Intrinsics.checkNotNullParameter(ex, "ex");
        Intrinsics.checkNotNullParameter(exFa, "exFa");
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        Intrinsics.checkNotNullParameter(exAudioUrl, "exAudioUrl");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // Arguments go in constructor order. Moving or adding a field therefore means updating
        // this call, the mask bit constants above and every caller's mask together.
        return new Vocabulary(id, title, pron, grCat, titleFa, ex, exFa, lessonDetailId, audioUrl, exAudioUrl, order, imageUrl, createdAt, updatedAt, newAudioLocalPath, newExAudioLocalPath, newImageLocalPath, newAudioState, newExAudioState, newImageState, newAudioBytes, newExAudioBytes, newImageBytes, newAudioEtag, newAudioLastModified, newExAudioEtag, newExAudioLastModified, newImageEtag, newImageLastModified);
    }

    public final String getPron() {
        return this.pron;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleFa() {
        return this.titleFa;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    public final Long getAudioBytes() {
        return this.audioBytes;
    }

    public final String getAudioEtag() {
        return this.audioEtag;
    }

    public final String getAudioLastModified() {
        return this.audioLastModified;
    }

    public final String getAudioLocalPath() {
        return this.audioLocalPath;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Two instances are equal only when all twenty-nine fields match. Entries that differ only in
     * a local path, state, byte count or Etag or LastModified string compare unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching any field.
        if (!(other instanceof Vocabulary)) {
            return false;
        }
        Vocabulary that = (Vocabulary) other;
        // Primitive fields are compared with !=; the rest go through Intrinsics.areEqual.
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.pron, that.pron)) return false;
        if (!Intrinsics.areEqual(this.grCat, that.grCat)) return false;
        if (!Intrinsics.areEqual(this.titleFa, that.titleFa)) return false;
        if (!Intrinsics.areEqual(this.ex, that.ex)) return false;
        if (!Intrinsics.areEqual(this.exFa, that.exFa)) return false;
        if (this.lessonDetailId != that.lessonDetailId) return false;
        if (!Intrinsics.areEqual(this.audioUrl, that.audioUrl)) return false;
        if (!Intrinsics.areEqual(this.exAudioUrl, that.exAudioUrl)) return false;
        if (this.order != that.order) return false;
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls Date.equals, which
        // compares the millisecond values.
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) return false;
        if (!Intrinsics.areEqual(this.audioLocalPath, that.audioLocalPath)) return false;
        if (!Intrinsics.areEqual(this.exAudioLocalPath, that.exAudioLocalPath)) return false;
        if (!Intrinsics.areEqual(this.imageLocalPath, that.imageLocalPath)) return false;
        if (this.audioState != that.audioState) return false;
        if (this.exAudioState != that.exAudioState) return false;
        if (this.imageState != that.imageState) return false;
        // Boxed Longs are compared by value here, not by reference, so two separately boxed sizes
        // of 1024 still match.
        if (!Intrinsics.areEqual(this.audioBytes, that.audioBytes)) return false;
        if (!Intrinsics.areEqual(this.exAudioBytes, that.exAudioBytes)) return false;
        if (!Intrinsics.areEqual(this.imageBytes, that.imageBytes)) return false;
        if (!Intrinsics.areEqual(this.audioEtag, that.audioEtag)) return false;
        if (!Intrinsics.areEqual(this.audioLastModified, that.audioLastModified)) return false;
        if (!Intrinsics.areEqual(this.exAudioEtag, that.exAudioEtag)) return false;
        if (!Intrinsics.areEqual(this.exAudioLastModified, that.exAudioLastModified)) return false;
        if (!Intrinsics.areEqual(this.imageEtag, that.imageEtag)) return false;
        return Intrinsics.areEqual(this.imageLastModified, that.imageLastModified);
    }

    public final int getAudioState() {
        return this.audioState;
    }

    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Folds the fields in constructor order into one int, multiplying the running value by 31
     * between fields. Overflow wraps, as Java int arithmetic does.
     */
    public int hashCode() {
        // Integer.hashCode of an int is the int itself, so id 3 seeds result with 93.
        int result = Integer.hashCode(this.id) * 31;
        result = f_2.f(f_2.f(f_2.f(f_2.f(f_2.f(f_2.f(result, this.title, 31), this.pron, 31), this.grCat, 31), this.titleFa, 31), this.ex, 31), this.exFa, 31);
        result = f_2.f(f_2.f(f_2.y(this.lessonDetailId, result, 31), this.audioUrl, 31), this.exAudioUrl, 31);
        result = f_2.f(f_2.y(this.order, result, 31), this.imageUrl, 31);
        result = f_2.g(this.createdAt, result, 31);
        result = f_2.g(this.updatedAt, result, 31);
        // From here on each step adds the field's hash, or 0 when it is null, then multiplies by
        // 31. For example, result 10 with a null audioLocalPath gives (10 + 0) * 31 = 310.
        result = (result + (this.audioLocalPath == null ? 0 : this.audioLocalPath.hashCode())) * 31;
        result = (result + (this.exAudioLocalPath == null ? 0 : this.exAudioLocalPath.hashCode())) * 31;
        result = (result + (this.imageLocalPath == null ? 0 : this.imageLocalPath.hashCode())) * 31;
        result = f_2.y(this.audioState, result, 31);
        result = f_2.y(this.exAudioState, result, 31);
        result = f_2.y(this.imageState, result, 31);
        result = (result + (this.audioBytes == null ? 0 : this.audioBytes.hashCode())) * 31;
        result = (result + (this.exAudioBytes == null ? 0 : this.exAudioBytes.hashCode())) * 31;
        result = (result + (this.imageBytes == null ? 0 : this.imageBytes.hashCode())) * 31;
        result = (result + (this.audioEtag == null ? 0 : this.audioEtag.hashCode())) * 31;
        result = (result + (this.audioLastModified == null ? 0 : this.audioLastModified.hashCode())) * 31;
        result = (result + (this.exAudioEtag == null ? 0 : this.exAudioEtag.hashCode())) * 31;
        result = (result + (this.exAudioLastModified == null ? 0 : this.exAudioLastModified.hashCode())) * 31;
        result = (result + (this.imageEtag == null ? 0 : this.imageEtag.hashCode())) * 31;
        // The last field is added without the trailing multiply, so the value ends as result plus
        // its hash, or result unchanged when imageLastModified is null.
        return result + (this.imageLastModified == null ? 0 : this.imageLastModified.hashCode());
    }

    public final String getEx() {
        return this.ex;
    }

    public final Long getExAudioBytes() {
        return this.exAudioBytes;
    }

    public final String getExAudioEtag() {
        return this.exAudioEtag;
    }

    public final String getExAudioLastModified() {
        return this.exAudioLastModified;
    }

    public final String getExAudioLocalPath() {
        return this.exAudioLocalPath;
    }

    public final int getExAudioState() {
        return this.exAudioState;
    }

    public final String getExAudioUrl() {
        return this.exAudioUrl;
    }

    public final String getExFa() {
        return this.exFa;
    }

    public final String getGrCat() {
        return this.grCat;
    }

    public final Long getImageBytes() {
        return this.imageBytes;
    }

    public final String getImageEtag() {
        return this.imageEtag;
    }

    public final String getImageLastModified() {
        return this.imageLastModified;
    }

    public final String getImageLocalPath() {
        return this.imageLocalPath;
    }

    public final int getImageState() {
        return this.imageState;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getLessonDetailId() {
        return this.lessonDetailId;
    }

    public final int getOrder() {
        return this.order;
    }

    /**
     * Produces one string of the form Vocabulary(id=3, title=..., ..., imageLastModified=...) that
     * lists all twenty-nine fields in constructor order.
     */
    public String toString() {
        int id = this.id;
        String title = this.title;
        String pron = this.pron;
        String grCat = this.grCat;
        String titleFa = this.titleFa;
        String ex = this.ex;
        String exFa = this.exFa;
        int lessonDetailId = this.lessonDetailId;
        String audioUrl = this.audioUrl;
        String exAudioUrl = this.exAudioUrl;
        int order = this.order;
        String imageUrl = this.imageUrl;
        Date createdAt = this.createdAt;
        Date updatedAt = this.updatedAt;
        String audioLocalPath = this.audioLocalPath;
        String exAudioLocalPath = this.exAudioLocalPath;
        String imageLocalPath = this.imageLocalPath;
        int audioState = this.audioState;
        int exAudioState = this.exAudioState;
        int imageState = this.imageState;
        Long audioBytes = this.audioBytes;
        Long exAudioBytes = this.exAudioBytes;
        Long imageBytes = this.imageBytes;
        String audioEtag = this.audioEtag;
        String audioLastModified = this.audioLastModified;
        String exAudioEtag = this.exAudioEtag;
        String exAudioLastModified = this.exAudioLastModified;
        String imageEtag = this.imageEtag;
        String imageLastModified = this.imageLastModified;
        // The helper calls and the direct appends share one builder and alternate labels with
        // values. Adding a field means inserting its label and value at the matching point in this
        // chain.
        StringBuilder builder = WordDiffCallback.startBuilder(id, "Vocabulary(id=", ", title=", title, ", pron=");
        f_2.x(builder, pron, ", grCat=", grCat, ", titleFa=");
        f_2.x(builder, titleFa, ", ex=", ex, ", exFa=");
        builder.append(exFa);
        builder.append(", lessonDetailId=");
        builder.append(lessonDetailId);
        builder.append(", audioUrl=");
        f_2.x(builder, audioUrl, ", exAudioUrl=", exAudioUrl, ", order=");
        builder.append(order);
        builder.append(", imageUrl=");
        builder.append(imageUrl);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(", audioLocalPath=");
        f_2.x(builder, audioLocalPath, ", exAudioLocalPath=", exAudioLocalPath, ", imageLocalPath=");
        builder.append(imageLocalPath);
        builder.append(", audioState=");
        builder.append(audioState);
        builder.append(", exAudioState=");
        StringBuilderUtils.appendInts(builder, exAudioState, ", imageState=", imageState, ", audioBytes=");
        // StringBuilder appends a null Long or Date as the text null, so absent media data still
        // shows its label rather than being skipped.
        builder.append(audioBytes);
        builder.append(", exAudioBytes=");
        builder.append(exAudioBytes);
        builder.append(", imageBytes=");
        builder.append(imageBytes);
        builder.append(", audioEtag=");
        builder.append(audioEtag);
        builder.append(", audioLastModified=");
        f_2.x(builder, audioLastModified, ", exAudioEtag=", exAudioEtag, ", exAudioLastModified=");
        f_2.x(builder, exAudioLastModified, ", imageEtag=", imageEtag, ", imageLastModified=");
        return f_2.o(builder, imageLastModified, ")");
    }
}
