/*
 * Moves one item's due time through the DAO's shared set-next-review statement without touching
 * its box. Position 1 gets dueAt, 2 gets now as updated_at, and 3 gets the vocabulary id. Because
 * box is unchanged, a row in box 6 stays out of the due queries whatever dueAt is. Every field
 * must be assigned before call.
 */
package ir.zalrotec.data.local.table;

import I0.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import ir.zalrotec.data.local.database.Converters;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;

class SetNextReviewAtCallable implements Callable<Unit> {
  int vocabularyId;

  Date dueAt;

  Date now;

  LeitnerDao_Impl dao;

  @Override
  @NonNull
  public Unit call() {
    final SupportSQLiteStatement _stmt = LeitnerDao_Impl.getSetNextReviewAtStatement(dao).a();
    int _argIndex = 1;
    final Long _tmp = Converters.INSTANCE.dateToTimestamp(dueAt);
    if (_tmp == null) {
      _stmt.p(_argIndex);
    } else {
      _stmt.D(_argIndex, _tmp);
    }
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
      LeitnerDao_Impl.getSetNextReviewAtStatement(dao).d(_stmt);
    }
    return Unit.INSTANCE;
  }
}
