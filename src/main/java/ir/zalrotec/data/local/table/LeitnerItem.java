/*
 * Holds the review state of one vocabulary entry as an immutable value: its box, when it is next
 * due and when it was last reviewed, whether it is suspended, notes, a direction code and a dirty
 * flag. copyWithReviewState builds a new value that keeps an existing item's identity and takes
 * every other field from its arguments. equals and hashCode cover all eleven fields, dirty
 * included.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.protobuf.f_2;

import java.util.Date;

public final class LeitnerItem {
    private final int box;
    private final Date createdAt;
    private final int direction;
    /**
     * Counts in equality, so two items with the same review data but different dirty values are
     * not equal.
     */
    private final boolean dirty;
    private final long id;
    private final boolean isSuspended;
    private final Date lastReviewedAt;
    private final Date nextReviewAt;
    private final String notes;
    private final Date updatedAt;
    private final int vocabularyId;

    /**
     * No argument is null-checked here, unlike in copyWithReviewState. The hash treats
     * lastReviewedAt and notes as nullable.
     */
    public LeitnerItem(long id, int vocabularyId, int box, Date nextReviewAt, Date lastReviewedAt, Date createdAt, Date updatedAt, boolean isSuspended, String notes, int direction, boolean dirty) {
        this.id = id;
        this.vocabularyId = vocabularyId;
        this.box = box;
        this.nextReviewAt = nextReviewAt;
        this.lastReviewedAt = lastReviewedAt;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.isSuspended = isSuspended;
        this.notes = notes;
        this.direction = direction;
        this.dirty = dirty;
    }

    // Keeps the item's id and vocabulary id; the copy is never marked dirty.
    public static LeitnerItem copyWithReviewState(LeitnerItem item, int box, Date nextReviewAt, Date lastReviewedAt, Date createdAt, Date updatedAt, boolean isSuspended, String notes, int direction) {
        long id = item.id;
        int vocabularyId = item.vocabularyId;
        // nextReviewAt, createdAt and updatedAt must be non-null, or Intrinsics throws before any
        // item is built; lastReviewedAt and notes may be null.
        Intrinsics.checkNotNullParameter(nextReviewAt, "nextReviewAt");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        // Because the result always has dirty set to false, a copy of a dirty item compares
        // unequal to the original even when every other argument matches.
        return new LeitnerItem(id, vocabularyId, box, nextReviewAt, lastReviewedAt, createdAt, updatedAt, isSuspended, notes, direction, false);
    }

    public final int getBox() {
        return this.box;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final int getDirection() {
        return this.direction;
    }

    public final boolean getDirty() {
        return this.dirty;
    }

    public final long getId() {
        return this.id;
    }

    public final Date getLastReviewedAt() {
        return this.lastReviewedAt;
    }

    public final Date getNextReviewAt() {
        return this.nextReviewAt;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    public final int getVocabularyId() {
        return this.vocabularyId;
    }

    public final boolean isSuspended() {
        return this.isSuspended;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LeitnerItem)) {
            return false;
        } else {
            other = (LeitnerItem) other;
            // Fields are compared in constructor order; dates and notes go through
            // Intrinsics.areEqual, so null matches only null.
            if (this.id != ((LeitnerItem) other).id) {
                return false;
            } else if (this.vocabularyId != ((LeitnerItem) other).vocabularyId) {
                return false;
            } else if (this.box != ((LeitnerItem) other).box) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextReviewAt, ((LeitnerItem) other).nextReviewAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastReviewedAt, ((LeitnerItem) other).lastReviewedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, ((LeitnerItem) other).createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedAt, ((LeitnerItem) other).updatedAt)) {
                return false;
            } else if (this.isSuspended != ((LeitnerItem) other).isSuspended) {
                return false;
            } else if (!Intrinsics.areEqual(this.notes, ((LeitnerItem) other).notes)) {
                return false;
            } else if (this.direction != ((LeitnerItem) other).direction) {
                return false;
            } else {
                return this.dirty == ((LeitnerItem) other).dirty;
            }
        }
    }

    public int hashCode() {
        int idHash = Long.hashCode(this.id);
        // Starts from Long.hashCode(id), then folds in vocabularyId and box, passing 31 at each
        // step.
        int result = f_2.y(this.box, f_2.y(this.vocabularyId, idHash * 31, 31), 31);
        result = f_2.g(this.nextReviewAt, result, 31);
        Date lastReviewedAt = this.lastReviewedAt;
        int notesHash = 0;
        int lastReviewedHash;
        // A null lastReviewedAt contributes 0 instead of calling hashCode; nextReviewAt, createdAt
        // and updatedAt are passed straight to f_2.g.
        if (lastReviewedAt == null) {
            lastReviewedHash = 0;
        } else {
            lastReviewedHash = lastReviewedAt.hashCode();
        }

        result = f_2.g(this.updatedAt, f_2.g(this.createdAt, (result + lastReviewedHash) * 31, 31), 31);
        result = f_2.h(this.isSuspended, result, 31);

        String notes = this.notes;
        // A null notes leaves notesHash at 0.
        if (notes != null) {
            notesHash = notes.hashCode();
        }

        // Boolean.hashCode(dirty) is added last and gives 1231 for true and 1237 for false, so
        // flipping only dirty shifts the hash by exactly 6.
        return Boolean.hashCode(this.dirty) + f_2.y(this.direction, (result + notesHash) * 31, 31);
    }

    public String toString() {
        // The output lists all eleven fields in constructor order inside "LeitnerItem(...)"; null
        // dates and notes print as "null".
        long id = this.id;
        int vocabularyId = this.vocabularyId;
        int box = this.box;
        Date nextReviewAt = this.nextReviewAt;
        Date lastReviewedAt = this.lastReviewedAt;
        Date createdAt = this.createdAt;
        Date updatedAt = this.updatedAt;
        boolean isSuspended = this.isSuspended;
        String notes = this.notes;
        int direction = this.direction;
        boolean dirty = this.dirty;
        StringBuilder builder = new StringBuilder("LeitnerItem(id=");
        builder.append(id);
        builder.append(", vocabularyId=");
        builder.append(vocabularyId);
        builder.append(", box=");
        builder.append(box);
        builder.append(", nextReviewAt=");
        builder.append(nextReviewAt);
        builder.append(", lastReviewedAt=");
        builder.append(lastReviewedAt);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(", isSuspended=");
        builder.append(isSuspended);
        builder.append(", notes=");
        builder.append(notes);
        builder.append(", direction=");
        builder.append(direction);
        builder.append(", dirty=");
        builder.append(dirty);
        builder.append(")");
        return builder.toString();
    }
}
