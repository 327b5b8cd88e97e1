/*
 * Value pair of a lesson title and a player title, with equality, hashing and text form taken from
 * the two fields.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class LessonGrammarRow {

    public final String lessonTitle;

    public final String playerTitle;

    /**
     * A null for either title throws at construction, which lets hashCode call hashCode on both
     * fields directly.
     */
    public LessonGrammarRow(String lessonTitle, String playerTitle) {
        Intrinsics.checkNotNullParameter(lessonTitle, "lessonTitle");
        Intrinsics.checkNotNullParameter(playerTitle, "playerTitle");
        this.lessonTitle = lessonTitle;
        this.playerTitle = playerTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonGrammarRow)) {
            return false;
        }
        LessonGrammarRow lessonGrammarRow = (LessonGrammarRow) obj;
        if (!Intrinsics.areEqual(this.lessonTitle, lessonGrammarRow.lessonTitle) || !Intrinsics.areEqual(this.playerTitle, lessonGrammarRow.playerTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the lesson title hash plus the player title hash, so rows equal
        // under equals hash equally, while swapping the two titles usually changes the hash.
        return this.playerTitle.hashCode() + (this.lessonTitle.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LessonGrammarRow(lessonTitle=" + this.lessonTitle + ", playerTitle=" + this.playerTitle + ")";
    }
}
