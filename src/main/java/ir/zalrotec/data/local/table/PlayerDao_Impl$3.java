/*
 * Performs the list insert for PlayerDao_Impl.insertPlayers. call runs c on the shared database,
 * hands the whole list to f on the shared insertion adapter, then runs q.
 */
package ir.zalrotec.data.local.table;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class PlayerDao_Impl$3 implements Callable<Unit> {
    final PlayerDao_Impl this$0;
    final List val$items;

    public PlayerDao_Impl$3(PlayerDao_Impl dao, ArrayList list) {
        this.this$0 = dao;
        // The list reference is kept as given, so any change made to it before call runs is what f
        // receives.
        this.val$items = list;
    }

    @Override
    public Unit call() throws Exception {
        // l in finally always follows c; q is skipped if f throws.
        PlayerDao_Impl.getDb(this.this$0).c();
        try {
            PlayerDao_Impl.getInsertionAdapterOfPlayer(this.this$0).f(this.val$items);
            PlayerDao_Impl.getDb(this.this$0).q();
            return Unit.INSTANCE;
        } finally {
            PlayerDao_Impl.getDb(this.this$0).l();
        }
    }
}
