/*
 * Drives the DAO's shared DELETE FROM leitner_item statement through the static accessors, so dao
 * must be set before call. The outer finally hands the statement back through d even when the
 * statement call throws.
 */
package ir.zalrotec.data.local.table;

import I0.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ClearCallable implements Callable<Unit> {
  LeitnerDao_Impl dao;

  @Override
  @NonNull
  public Unit call() {
    final SupportSQLiteStatement _stmt = LeitnerDao_Impl.getClearStatement(dao).a();
    try {
      LeitnerDao_Impl.getDb(dao).c();
      try {
        _stmt.c();
        LeitnerDao_Impl.getDb(dao).q();
      } finally {
        LeitnerDao_Impl.getDb(dao).l();
      }
    } finally {
      LeitnerDao_Impl.getClearStatement(dao).d(_stmt);
    }
    return Unit.INSTANCE;
  }
}
