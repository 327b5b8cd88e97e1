package ir.zalrotec.data.local.table;

import coroutines.Continuation;

import flow.Flow;

import java.util.ArrayList;

import app.repository.PlayerSegmentSyncContinuation;

/**
 * getById and insertAll take a continuation last. observeByPlayerId returns a Flow filtered by
 * player id.
 */
public interface PlayerSegmentDao {
    Object getById(int id, Continuation continuation);

    Object insertAll(ArrayList segments, PlayerSegmentSyncContinuation continuation);

    Flow observeByPlayerId(int playerId);
}
