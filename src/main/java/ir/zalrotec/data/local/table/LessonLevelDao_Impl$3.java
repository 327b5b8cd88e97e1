/*
 * Runs a batch insert of the captured items through the owning DAO's insertion adapter inside one
 * database transaction, and returns Unit.
 */
package ir.zalrotec.data.local.table;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class LessonLevelDao_Impl$3 implements Callable<Unit> {
    final LessonLevelDao_Impl dao;
    final List items;

    public LessonLevelDao_Impl$3(LessonLevelDao_Impl dao, ArrayList items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Unit call() {
        LessonLevelDao_Impl.getDatabase(dao).beginTransaction();
        try {
            LessonLevelDao_Impl.getInsertionAdapter(dao).insert(items);
            // Reached only if insert returns normally; if it throws, endTransaction in the finally
            // still runs but the batch is never marked successful.
            LessonLevelDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            LessonLevelDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
