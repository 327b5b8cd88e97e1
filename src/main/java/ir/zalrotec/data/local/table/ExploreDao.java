package ir.zalrotec.data.local.table;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Contract for explore storage. Each suspending method takes a Continuation and returns an Object.
 */
public interface ExploreDao {
    Object updateLastOpenedAt(int id, long lastOpenedAt, Continuation continuation);

    Object deleteAll(ArrayList explores, Continuation continuation);

    Object insertAll(ArrayList explores, Continuation continuation);

    Flow getExploreFlow(Integer langId);

    /**
     * All three filter arguments are boxed and may be null.
     */
    Flow getFilteredExploreFlow(Integer langId, Integer lessonLevelId, Integer type);

    public static final class DefaultImpls {
    }
}
