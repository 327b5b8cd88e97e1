/*
 * Changes one item's is_suspended through the DAO's shared statement: true is written as 1 and
 * false as 0, then now as updated_at, then the vocabulary id. Writing 1 removes the row from every
 * is_suspended = 0 read in the DAO, and writing 0 brings it back with its box and due time
 * unchanged.
 */
package ir.zalrotec.data.local.table;

import I0.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import ir.zalrotec.data.local.database.Converters;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;

class SetSuspendedCallable implements Callable<Unit> {
  int vocabularyId;

  boolean suspended;

  Date now;

  LeitnerDao_Impl dao;

  @Override
  @NonNull
  public Unit call() {
    final SupportSQLiteStatement _stmt = LeitnerDao_Impl.getSetSuspendedStatement(dao).a();
    int _argIndex = 1;
    final int _tmp = suspended ? 1 : 0;
    _stmt.D(_argIndex, _tmp);
    _argIndex = 2;
    final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(now);
    if (_tmp_1 == null) {
      _stmt.p(_argIndex);
    } else {
      _stmt.D(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    _stmt.D(_argIndex, vocabularyId);
    try {
      LeitnerDao_Impl.getDb(dao).c();
      try {
        _stmt.c();
        LeitnerDao_Impl.getDb(dao).q();
      } finally {
        LeitnerDao_Impl.getDb(dao).l();
      }
    } finally {
      LeitnerDao_Impl.getSetSuspendedStatement(dao).d(_stmt);
    }
    return Unit.INSTANCE;
  }

}
