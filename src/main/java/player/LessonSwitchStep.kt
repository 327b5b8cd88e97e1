/*
 * Collects segments for the target player id into PlayerSourceCollector case 1; a null id returns
 * without collecting.
 */
package player

import ir.zalrotec.data.local.table.*


suspend fun PlayerViewModel.switchLesson(targetId: Int?) {
    playerSegmentDao.observeByPlayerId(targetId ?: return).collect(PlayerSourceCollector(this, 1))
}
