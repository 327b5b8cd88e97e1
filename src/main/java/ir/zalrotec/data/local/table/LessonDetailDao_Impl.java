/*
 * Implements LessonDetailDao by wrapping each operation in a Callable and passing it to Room's
 * CoroutinesRoom: execute for the one-shot suspend calls and createFlow for the observed list.
 * Writes pass true for inTransaction and reads pass false. The constructor creates one insert
 * adapter and three statement holders that share the same database. The numbered helper classes
 * reach these private fields through the static getters.
 */
package ir.zalrotec.data.local.table;

import kotlin.coroutines.Continuation;

import C0.E_2;
import C0.J_2;
import C0.k;
import C0.x_2;

import kotlinx.coroutines.flow.Flow;

import android.os.CancellationSignal;

import androidx.datastore.preferences.protobuf.f_2;


import ir.zalrotec.data.local.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;





public final class LessonDetailDao_Impl implements LessonDetailDao {
    /**
     * This is the same object as the AppDatabase_Impl passed in, and every callable reaches it
     * through getDb.
     */
    private final x_2 __db;
    private final k __insertionAdapterOfLessonDetail;
    private final J_2 __preparedStmtOfMarkCompleted;
    private final J_2 __preparedStmtOfMarkStarted;
    private final J_2 __preparedStmtOfResetStartedAndCompleted;

    public LessonDetailDao_Impl(final AppDatabase_Impl appDatabase_Impl) {
        this.__db = appDatabase_Impl;
        this.__insertionAdapterOfLessonDetail = new LessonDetailDao_Impl$1(this, appDatabase_Impl);
        this.__preparedStmtOfMarkStarted = new LessonDetailDao_Impl$2(this, appDatabase_Impl);
        this.__preparedStmtOfMarkCompleted = new LessonDetailDao_Impl$3(this, appDatabase_Impl);
        this.__preparedStmtOfResetStartedAndCompleted = new LessonDetailDao_Impl$4(this, appDatabase_Impl);
    }

    public static x_2 getDb(final LessonDetailDao_Impl lessonDetailDao_Impl) {
        return lessonDetailDao_Impl.__db;
    }

    public static k getInsertionAdapterOfLessonDetail(final LessonDetailDao_Impl lessonDetailDao_Impl) {
        return lessonDetailDao_Impl.__insertionAdapterOfLessonDetail;
    }

    public static J_2 getPreparedStmtOfMarkCompleted(final LessonDetailDao_Impl lessonDetailDao_Impl) {
        return lessonDetailDao_Impl.__preparedStmtOfMarkCompleted;
    }

    public static J_2 getPreparedStmtOfMarkStarted(final LessonDetailDao_Impl lessonDetailDao_Impl) {
        return lessonDetailDao_Impl.__preparedStmtOfMarkStarted;
    }

    public static J_2 getPreparedStmtOfResetStartedAndCompleted(final LessonDetailDao_Impl lessonDetailDao_Impl) {
        return lessonDetailDao_Impl.__preparedStmtOfResetStartedAndCompleted;
    }

    @Override
    public final Object findById(final int id, Continuation continuation) {
        // The limit keeps the result to one row, which is all LessonDetailDao_Impl$9 reads.
        final E_2 statement = E_2.a(1, "SELECT * FROM lesson_detail WHERE id = ? LIMIT 1");
        final CancellationSignal signal = f_2.i(statement, 1, id);
        // The cancellation signal lets Room stop the running query if the calling coroutine is
        // cancelled.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, signal, new LessonDetailDao_Impl$9(this, statement), continuation);
    }

    @Override
    public final Object markStarted(final int id, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new LessonDetailDao_Impl$6(this, id), continuation);
    }

    @Override
    public final Object markCompleted(final int id, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new LessonDetailDao_Impl$7(this, id), continuation);
    }

    @Override
    public final Object insertAll(final ArrayList details, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new LessonDetailDao_Impl$5(this, details), continuation);
    }

    @Override
    public final Object resetByIds(final List ids, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new LessonDetailDao_Impl$12(this, ids), continuation);
    }

    @Override
    public final Flow getByLessonId(final int lessonId) {
        // order is an SQL keyword, so the column name is quoted in backticks; rows with equal
        // order come back in no set order.
        final E_2 statement = E_2.a(1, "SELECT * FROM lesson_detail WHERE lesson_id = ? ORDER BY `order` ASC");
        statement.D(1, lessonId);
        // Room reruns LessonDetailDao_Impl$10 and emits a new list whenever lesson_detail changes,
        // for example through insertAll, markStarted or resetAll on this database.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"lesson_detail"}, new LessonDetailDao_Impl$10(this, statement));
    }

    @Override
    public final Object resetAll(Continuation continuation) {
        // Clears both flags on every row that has either one set.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new LessonDetailDao_Impl$8(this), continuation);
    }
}
