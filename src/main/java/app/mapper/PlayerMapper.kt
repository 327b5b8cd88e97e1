// Maps a server player to its Room row; a fresh row has no local file yet (download state 0).
package app.mapper

import ir.zalrotec.data.local.table.Player
import ir.zalrotec.data.remote.dto.PlayerDto

fun PlayerDto.toPlayer(): Player = Player(
    id, lessonDetailId, title, titleFa, level, audioUrl, durationSec, order, exploreId, createdAt, updatedAt,
    null, 0, null, null, null,
)
