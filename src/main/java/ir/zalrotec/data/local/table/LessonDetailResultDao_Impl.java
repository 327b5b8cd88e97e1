/*
 * Implements the lesson result DAO over the Room database. The constructor builds the insert,
 * delete and update adapters and two fixed statements. The package-level callables reach them
 * through the static getters. Each public method wraps one callable: reads go to
 * CoroutinesRoom.createFlow as a Flow, and writes go to CoroutinesRoom.execute as suspending
 * calls.
 */
package ir.zalrotec.data.local.table;

import kotlin.coroutines.Continuation;

import C0.E_2;
import C0.J_2;
import C0.j;
import C0.k;
import C0.x_2;

import kotlinx.coroutines.flow.Flow;


import ir.zalrotec.data.local.database.AppDatabase_Impl;



public final class LessonDetailResultDao_Impl implements LessonDetailResultDao {
    /**
     * The database that is passed to every CoroutinesRoom call and used by the callables for
     * transactions and queries.
     */
    private final x_2 __db;
    private final k __insertionAdapterOfLessonDetailResult;
    private final j __deletionAdapterOfLessonDetailResult;
    private final j __updateAdapterOfLessonDetailResult;
    private final J_2 __preparedStmtOfClear;
    private final J_2 __preparedStmtOfUpdateByLessonDetailId;

    /**
     * All adapters and statements are built once here, bound to the same database, and shared by
     * every later call on this DAO.
     */
    public LessonDetailResultDao_Impl(AppDatabase_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfLessonDetailResult = new LessonDetailResultDao_Impl$1(this, __db);
        this.__deletionAdapterOfLessonDetailResult = new LessonDetailResultDao_Impl$2(this, __db);
        this.__updateAdapterOfLessonDetailResult = new LessonDetailResultDao_Impl$3(this, __db);
        this.__preparedStmtOfClear = new LessonDetailResultDao_Impl$4(this, __db);
        this.__preparedStmtOfUpdateByLessonDetailId = new LessonDetailResultDao_Impl$5(this, __db);
    }

    /**
     * Static getters like this one let the separate callable classes read the private fields.
     */
    public static x_2 getDb(LessonDetailResultDao_Impl dao) {
        return dao.__db;
    }

    public static j getDeletionAdapter(LessonDetailResultDao_Impl dao) {
        return dao.__deletionAdapterOfLessonDetailResult;
    }

    public static k getInsertionAdapter(LessonDetailResultDao_Impl dao) {
        return dao.__insertionAdapterOfLessonDetailResult;
    }

    public static J_2 getPreparedStmtOfClear(LessonDetailResultDao_Impl dao) {
        return dao.__preparedStmtOfClear;
    }

    public static J_2 getPreparedStmtOfUpdateByLessonDetailId(LessonDetailResultDao_Impl dao) {
        return dao.__preparedStmtOfUpdateByLessonDetailId;
    }

    public static j getUpdateAdapter(LessonDetailResultDao_Impl dao) {
        return dao.__updateAdapterOfLessonDetailResult;
    }

    @Override
    public final Flow observeAll() {
        // The column aliases and their order must stay aligned with the fixed offsets 0 to 4 in
        // the mapping callable. ORDER BY id DESC puts the highest id first.
        E_2 statement = E_2.a(
                0,
                "SELECT `lesson_detail_result`.`id` AS `id`, `lesson_detail_result`.`lesson_detail_id` AS `lesson_detail_id`, `lesson_detail_result`.`score` AS `score`, `lesson_detail_result`.`correct_count` AS `correct_count`, `lesson_detail_result`.`wrong_count` AS `wrong_count` FROM lesson_detail_result ORDER BY id DESC"
        );

        // The table list tells Room to rerun the callable and emit a new list whenever
        // lesson_detail_result changes.
        return androidx.room.CoroutinesRoom.createFlow(
                this.__db,
                false,
                new String[]{"lesson_detail_result"},
                new LessonDetailResultDao_Impl$13(this, statement)
        );
    }

    @Override
    public final Object insert(LessonDetailResult result, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new LessonDetailResultDao_Impl$6(this, result), continuation);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        // Uses the callable that returns the changed-row count, not the one returning Unit.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new LessonDetailResultDao_Impl$12(this), continuation);
    }

    @Override
    public final Object insertWithCounts(
            int lessonDetailId,
            int score,
            int correctCount,
            int wrongCount,
            Continuation continuation
    ) {
        // The parameters are reordered here to the callable's bind order. This runs the UPDATE by
        // lesson_detail_id, so no row is inserted and a missing lesson_detail_id writes nothing.
        return androidx.room.CoroutinesRoom.execute(
                this.__db, true,
                new LessonDetailResultDao_Impl$11(this, score, correctCount, wrongCount, lessonDetailId),
                continuation
        );
    }
}
