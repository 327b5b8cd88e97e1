/*
 * Runs the table-wide DELETE held by the shared clear statement inside a transaction and ignores
 * what statement.c() returns.
 */
package ir.zalrotec.data.local.table;

import I0.j;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Empties the table and returns Unit.INSTANCE instead of a row count.
 */
class LessonDetailResultDao_Impl$10 implements Callable {
@Override
public final Object call() {
    // The statement is taken before the outer try, so d(statement) hands it back even when the
    // transaction calls throw.
    j statement = LessonDetailResultDao_Impl.getPreparedStmtOfClear(this.dao).a();
    try {
        LessonDetailResultDao_Impl.getDb(this.dao).c();
        try {
            statement.c();
            // q() is reached only when statement.c() returns without throwing; l() runs in either
            // case.
            LessonDetailResultDao_Impl.getDb(this.dao).q();
        } finally {
            LessonDetailResultDao_Impl.getDb(this.dao).l();
        }
    } finally {
        LessonDetailResultDao_Impl.getPreparedStmtOfClear(this.dao).d(statement);
    }
    return Unit.INSTANCE;
}

LessonDetailResultDao_Impl dao;
}
