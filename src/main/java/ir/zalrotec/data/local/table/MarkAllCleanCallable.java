/*
 * Runs the DAO's shared UPDATE leitner_item SET dirty = 0, which has no WHERE clause, over the
 * whole table. dao must be assigned before call, and the outer finally hands the statement back
 * through d on every path.
 */
package ir.zalrotec.data.local.table;

import I0.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

class MarkAllCleanCallable implements Callable<Unit> {
  LeitnerDao_Impl dao;

  @Override
  @NonNull
  public Unit call() {
    final SupportSQLiteStatement _stmt = LeitnerDao_Impl.getMarkAllCleanStatement(dao).a();
    try {
      LeitnerDao_Impl.getDb(dao).c();
      try {
        _stmt.c();
        LeitnerDao_Impl.getDb(dao).q();
      } finally {
        LeitnerDao_Impl.getDb(dao).l();
      }
    } finally {
      LeitnerDao_Impl.getMarkAllCleanStatement(dao).d(_stmt);
    }
    return Unit.INSTANCE;
  }
}
