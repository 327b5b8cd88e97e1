/*
 * Writes a new box for one vocabulary id through the DAO's shared set-box statement and stamps
 * updated_at with now. The positions are box, updated_at, then vocabulary_id. The box goes in
 * unchecked, and all four fields must be assigned before call, since none is set here.
 */
package ir.zalrotec.data.local.table;

import I0.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import ir.zalrotec.data.local.database.Converters;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;

class SetBoxCallable implements Callable<Unit> {
  int vocabularyId;

  int box;

  Date now;

  LeitnerDao_Impl dao;

  @Override
  @NonNull
  public Unit call() {
    final SupportSQLiteStatement _stmt = LeitnerDao_Impl.getSetBoxStatement(dao).a();
    int _argIndex = 1;
    _stmt.D(_argIndex, box);
    _argIndex = 2;
    final Long _tmp = Converters.INSTANCE.dateToTimestamp(now);
    if (_tmp == null) {
      _stmt.p(_argIndex);
    } else {
      _stmt.D(_argIndex, _tmp);
    }
    _argIndex = 3;
    // vocabularyId comes last because it fills the WHERE placeholder.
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
      LeitnerDao_Impl.getSetBoxStatement(dao).d(_stmt);
    }
    return Unit.INSTANCE;
  }

}
