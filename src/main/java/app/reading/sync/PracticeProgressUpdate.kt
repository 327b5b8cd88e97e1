/*
 * Writes a practice row back through insert with only imageState replaced by status, and every
 * other field copied from entity.
 */
package app.reading.sync

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.builders.copy
import app.reading.sync.PracticeSyncCoroutine as PracticeFileSyncManager

import ir.zalrotec.data.local.table.Practice
import ir.zalrotec.data.local.table.PracticeDao

suspend fun PracticeFileSyncManager.practiceFileStatusUpdate(dao: PracticeDao,entity: Practice,status: Int) {
        dao.insert(
            entity.copy(
                imageState = status
            )
        )
    }
