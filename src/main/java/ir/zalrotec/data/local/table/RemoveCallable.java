/*
 * Holds a DAO and a vocabulary id fixed in the constructor. When called, it runs the shared DELETE
 * WHERE vocabulary_id = ? for that id and returns the statement through d in the outer finally.
 * LeitnerDao_Impl.remove creates a new one for every call.
 */
package ir.zalrotec.data.local.table;

import I0.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

class RemoveCallable implements Callable<Unit> {
  final LeitnerDao_Impl dao;

  final int vocabularyId;

  public RemoveCallable(LeitnerDao_Impl dao, int vocabularyId) {
    this.dao = dao;
    this.vocabularyId = vocabularyId;
  }

  @Override
  @NonNull
  public Unit call() {
    final SupportSQLiteStatement _stmt = LeitnerDao_Impl.getRemoveStatement(dao).a();
    _stmt.D(1, vocabularyId);
    try {
      LeitnerDao_Impl.getDb(dao).c();
      try {
        _stmt.c();
        LeitnerDao_Impl.getDb(dao).q();
      } finally {
        LeitnerDao_Impl.getDb(dao).l();
      }
    } finally {
      LeitnerDao_Impl.getRemoveStatement(dao).d(_stmt);
    }
    return Unit.INSTANCE;
  }
}
