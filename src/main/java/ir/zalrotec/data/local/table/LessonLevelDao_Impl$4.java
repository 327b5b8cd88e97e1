/*
 * Deletes the lesson_level rows of one language id with the DAO's shared clear statement inside a
 * transaction, and returns Unit.
 */
package ir.zalrotec.data.local.table;

import java.util.concurrent.Callable;

import kotlin.Unit;

import sqlite.SqliteStatement;

class LessonLevelDao_Impl$4 implements Callable<Unit> {
    LessonLevelDao_Impl dao;
    int langId;

    @Override
    public final Unit call() {
        SqliteStatement statement = LessonLevelDao_Impl.getClearByLangStatement(dao).acquire();
        statement.bindLong(1, langId);
        // The statement is acquired and bound before the outer try, and the outer finally pairs
        // that acquire with a release even when the update or a transaction call throws.
        try {
            LessonLevelDao_Impl.getDatabase(dao).beginTransaction();
            try {
                statement.executeUpdate();
                LessonLevelDao_Impl.getDatabase(dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                LessonLevelDao_Impl.getDatabase(dao).endTransaction();
            }
        } finally {
            LessonLevelDao_Impl.getClearByLangStatement(dao).release(statement);
        }
    }
}
