package app.reading.sync

import ir.zalrotec.data.local.table.Practice
import ir.zalrotec.data.local.table.PracticeDao

/**
 * Changes only fileDownloaded; other columns are written back from entity.
 */
suspend fun PracticeFileSyncManager.practiceFileStatusUpdate(dao: PracticeDao,entity: Practice,status: Int) {
        dao.update(
            entity.copy(
                fileDownloaded = status
            )
        )
    }
