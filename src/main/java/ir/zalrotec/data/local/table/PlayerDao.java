package ir.zalrotec.data.local.table;

import coroutines.Continuation;

import flow.Flow;

import java.util.ArrayList;

import app.repository.PlayerByLessonContinuation;
import app.repository.PlayerSyncContinuation;

/**
 * Each method that returns Object takes its continuation as the last argument. The two observe
 * methods return a Flow instead.
 */
public interface PlayerDao {
    Object deleteByExploreId(int exploreId, PlayerSyncContinuation continuation);

    Object deleteByLessonDetailId(int lessonDetailId, PlayerSyncContinuation continuation);

    Object getById(int id, Continuation continuation);

    Object getByLessonDetailId(int lessonDetailId, PlayerByLessonContinuation continuation);

    Object insert(Player player, Continuation continuation);

    Object insertAll(ArrayList players, PlayerSyncContinuation continuation);

    Flow observeByExploreId(int exploreId);

    Flow observeByLessonDetailId(int lessonDetailId);
}
