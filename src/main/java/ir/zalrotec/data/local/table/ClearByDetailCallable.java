/*
 * Works only through VocabularyDao_Impl's static getters, so dao must be set before call();
 * detailId is bound at index 1. The inner finally runs l() once c() has returned, and the outer
 * finally runs d().
 */
package ir.zalrotec.data.local.table;

import sqlite.SqliteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

// Deletes all vocabulary rows of one lesson detail inside a transaction.
class ClearByDetailCallable implements Callable<Unit> {
  int detailId;

  VocabularyDao_Impl dao;

  @Override
  public Unit call() throws Exception {
    final SqliteStatement _stmt = VocabularyDao_Impl.getPreparedStmtOfClearByDetail(dao).a();
    _stmt.D(1, detailId);
    try {
      VocabularyDao_Impl.getDb(dao).c();
      try {
        _stmt.c();
        VocabularyDao_Impl.getDb(dao).q();
        return Unit.INSTANCE;
      } finally {
        VocabularyDao_Impl.getDb(dao).l();
      }
    } finally {
      VocabularyDao_Impl.getPreparedStmtOfClearByDetail(dao).d(_stmt);
    }
  }
}
