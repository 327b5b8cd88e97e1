/*
 * Fills the DAO's shared mark-reviewed UPDATE from its three fields and runs it for one vocabulary
 * id, leaving box and next_review_at unchanged. Position 1 is last_reviewed_at, 2 is updated_at
 * and 3 is vocabulary_id. dao, at and vocabularyId must all be set before call, since none is
 * assigned in this class.
 */
package ir.zalrotec.data.local.table;

import I0.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import ir.zalrotec.data.local.database.Converters;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;

class MarkReviewedCallable implements Callable<Unit> {
  int vocabularyId;

  Date at;

  LeitnerDao_Impl dao;

  @Override
  @NonNull
  public Unit call() {
    final SupportSQLiteStatement _stmt = LeitnerDao_Impl.getMarkReviewedStatement(dao).a();
    int _argIndex = 1;
    final Long _tmp = Converters.INSTANCE.dateToTimestamp(at);
    if (_tmp == null) {
      _stmt.p(_argIndex);
    } else {
      _stmt.D(_argIndex, _tmp);
    }
    _argIndex = 2;
    // at is converted a second time for updated_at, so both columns get the same value.
    final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(at);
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
      LeitnerDao_Impl.getMarkReviewedStatement(dao).d(_stmt);
    }
    return Unit.INSTANCE;
  }

}
