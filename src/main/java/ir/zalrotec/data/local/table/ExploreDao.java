/*
 * Declares the Room queries for explore items. The writes and the id lookup take a Continuation,
 * which makes them suspend calls, while getExploreFlow and getFilteredExploreFlow return Flows of
 * Explore lists.
 */
package ir.zalrotec.data.local.table;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ExploreDao {
    Object updateLastOpenedAt(int id, long lastOpenedAt, Continuation<? super Unit> continuation);

    Object clear(Continuation<? super Unit> continuation);

    /**
     * A raw ArrayList, so the element type is not checked at compile time.
     */
    Object insertAll(ArrayList explores, Continuation<? super Unit> continuation);

    /**
     * Also takes a raw ArrayList of ids and yields ExploreLocalFields rather than whole Explore
     * items.
     */
    Object getLocalFieldsByIds(ArrayList ids, Continuation<? super List<ExploreLocalFields>> continuation);

    Flow<List<Explore>> getExploreFlow(Integer langId);

    Flow<List<Explore>> getFilteredExploreFlow(Integer lessonLevelId, Integer type, Integer langId);

    public static final class DefaultImpls {
    }
}
