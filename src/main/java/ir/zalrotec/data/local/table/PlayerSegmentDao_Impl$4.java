/*
 * Runs the per-player delete from PlayerSegmentDao_Impl: it takes the statement built from the
 * DELETE ... WHERE playerId = ? query, passes playerId with index 1 to D, runs it between the c()
 * and l() calls on the dao's database, and always hands the statement back through d(); dao and
 * playerId must be set before call().
 */
package ir.zalrotec.data.local.table;

import I0.j;

import java.util.concurrent.Callable;

import kotlin.Unit;

class PlayerSegmentDao_Impl$4 implements Callable<Unit> {
  int playerId;
  PlayerSegmentDao_Impl dao;
  @Override
      public Unit call() throws Exception {
        final j _stmt = PlayerSegmentDao_Impl.getClearByPlayerStatement(dao).a();
        int _argIndex = 1;
        _stmt.D(_argIndex, playerId);
        try {
          PlayerSegmentDao_Impl.getDb(dao).c();
          try {
            _stmt.c();
            PlayerSegmentDao_Impl.getDb(dao).q();
          } finally {
            PlayerSegmentDao_Impl.getDb(dao).l();
          }
        } finally {
          PlayerSegmentDao_Impl.getClearByPlayerStatement(dao).d(_stmt);
        }
        return Unit.INSTANCE;
      }
}
