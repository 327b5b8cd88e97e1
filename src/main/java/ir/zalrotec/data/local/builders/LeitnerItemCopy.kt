// Kotlin face of the Java row class LeitnerItem: copy() with named arguments, as a data class has.
package ir.zalrotec.data.local.builders

import ir.zalrotec.data.local.table.LeitnerItem
import java.util.Date

fun LeitnerItem.copy(
    id: Long = this.id,
    vocabularyId: Int = this.vocabularyId,
    box: Int = this.box,
    nextReviewAt: Date? = this.nextReviewAt,
    lastReviewedAt: Date? = this.lastReviewedAt,
    createdAt: Date? = this.createdAt,
    updatedAt: Date? = this.updatedAt,
    isSuspended: Boolean = this.isSuspended,
    notes: String? = this.notes,
    direction: Int = this.direction,
    dirty: Boolean = this.dirty,
): LeitnerItem = LeitnerItem(id, vocabularyId, box, nextReviewAt, lastReviewedAt, createdAt, updatedAt, isSuspended, notes, direction, dirty)
