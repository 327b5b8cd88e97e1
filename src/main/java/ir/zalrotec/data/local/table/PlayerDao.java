/*
 * Declares the player-table operations: the one-shot methods take a Kotlin Continuation and return
 * Object, as suspend functions do when seen from Java, and return lists, counts, one player or
 * Unit. The two observe methods instead return a Flow of Player.
 */
package ir.zalrotec.data.local.table;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;


public interface PlayerDao {
    Object getPlayersByExploreId(int exploreId, Continuation<? super List<Player>> continuation);

    Object countByExploreId(int exploreId, Continuation<? super Integer> continuation);

    Object getPlayerById(int id, Continuation<? super Player> continuation);

    Object countByLessonDetailId(int lessonDetailId, Continuation<? super Integer> continuation);

    Object insertPlayer(Player player, Continuation<? super Unit> continuation);

    Object insertPlayers(ArrayList players, Continuation<? super Unit> continuation);

    Flow<Player> observePlayerById(int id);

    Flow<Player> observeByLessonDetailId(int lessonDetailId);
}
