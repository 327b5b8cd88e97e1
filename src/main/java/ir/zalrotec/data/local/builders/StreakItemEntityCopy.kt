// Kotlin face of the Java row class StreakItemEntity: copy() with named arguments, as a data class has.
package ir.zalrotec.data.local.builders

import ir.zalrotec.data.local.table.StreakItemEntity

fun StreakItemEntity.copy(
    id: String? = this.id,
    streakProfileId: String? = this.streakProfileId,
    startDate: String? = this.startDate,
    endDate: String? = this.endDate,
    savedDays: List<String>? = this.savedDays,
    createdAtMillis: Long? = this.createdAtMillis,
    updatedAtMillis: Long? = this.updatedAtMillis,
): StreakItemEntity = StreakItemEntity(id, streakProfileId, startDate, endDate, savedDays, createdAtMillis, updatedAtMillis)
