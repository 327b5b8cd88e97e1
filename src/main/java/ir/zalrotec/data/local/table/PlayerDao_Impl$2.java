/*
 * Performs the single-Player insert for PlayerDao_Impl.insertPlayer. call runs c on the shared
 * database, passes the player to g on the shared insertion adapter, then runs q and returns Unit.
 */
package ir.zalrotec.data.local.table;

import java.util.concurrent.Callable;

import kotlin.Unit;

class PlayerDao_Impl$2 implements Callable<Unit> {
    final PlayerDao_Impl this$0;
    final Player val$player;

    public PlayerDao_Impl$2(PlayerDao_Impl dao, Player player) {
        this.this$0 = dao;
        this.val$player = player;
    }

    @Override
    public Unit call() throws Exception {
        // l in finally always follows c, while q is reached only when g returns without throwing.
        PlayerDao_Impl.getDb(this.this$0).c();
        try {
            PlayerDao_Impl.getInsertionAdapterOfPlayer(this.this$0).g(this.val$player);
            PlayerDao_Impl.getDb(this.this$0).q();
            return Unit.INSTANCE;
        } finally {
            PlayerDao_Impl.getDb(this.this$0).l();
        }
    }
}
