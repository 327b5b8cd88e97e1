/*
 * Replaces one item's notes through the DAO's shared set-notes statement, with now as updated_at,
 * and the UPDATE also sets dirty to 1 for that row. A null notes value takes the p branch at
 * position 1 instead of h.
 */
package ir.zalrotec.data.local.table;

import I0.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import ir.zalrotec.data.local.database.Converters;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;

class SetNotesCallable implements Callable<Unit> {
  int vocabularyId;

  String notes;

  Date now;

  LeitnerDao_Impl dao;

  @Override
  @NonNull
  public Unit call() {
    final SupportSQLiteStatement _stmt = LeitnerDao_Impl.getSetNotesStatement(dao).a();
    int _argIndex = 1;
    if (notes == null) {
      _stmt.p(_argIndex);
    } else {
      _stmt.h(_argIndex, notes);
    }
    _argIndex = 2;
    final Long _tmp = Converters.INSTANCE.dateToTimestamp(now);
    if (_tmp == null) {
      _stmt.p(_argIndex);
    } else {
      _stmt.D(_argIndex, _tmp);
    }
    _argIndex = 3;
    // vocabularyId fills the WHERE placeholder, so it goes in last at position 3.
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
      LeitnerDao_Impl.getSetNotesStatement(dao).d(_stmt);
    }
    return Unit.INSTANCE;
  }
}
