/*
 * Declares the segment-table operations: a count and a batch insert that take a Kotlin
 * Continuation, and a Flow that observes a player's segment list.
 */
package ir.zalrotec.data.local.table;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;


public interface PlayerSegmentDao {
    Object countByPlayer(int playerId, Continuation<? super Integer> continuation);

    Object insertAll(ArrayList segments, Continuation<? super Unit> continuation);

    Flow<List<PlayerSegment>> observeByPlayerId(int playerId);
}
