/*
 * Deletes every lesson of levelId by binding it as the only parameter of the DAO's shared
 * statement, whose SQL is DELETE FROM lesson WHERE lesson_level_id = ?. The statement's c runs
 * between the database's c and q, l runs in the inner finally, and the outer finally passes the
 * statement to d even on failure.
 */
package ir.zalrotec.data.local.table;

import I0.j;

import java.util.concurrent.Callable;

import kotlin.Unit;

class LessonDao_Impl$7 implements Callable {
    int levelId;
    LessonDao_Impl dao;

    @Override
    public Unit call() throws Exception {
        final j statement = LessonDao_Impl.getClearByLevelStatement(dao).a();
        statement.D(1, (long) levelId);
        try {
            LessonDao_Impl.getDatabase(dao).c();
            try {
                statement.c();
                LessonDao_Impl.getDatabase(dao).q();
                return Unit.INSTANCE;
            } finally {
                LessonDao_Impl.getDatabase(dao).l();
            }
        } finally {
            LessonDao_Impl.getClearByLevelStatement(dao).d(statement);
        }
    }
}
