/*
 * Batch counterpart of AiPromptDao_Impl$2. It passes the list to the adapter's f inside the same
 * c, q and l sequence on the database.
 */
package ir.zalrotec.data.local.table;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class AiPromptDao_Impl$3 implements Callable<Unit> {
    AiPromptDao_Impl dao;
    List item;

    @Override
    public final Unit call() {
        AiPromptDao_Impl.getDb(this.dao).c();
        try {
            AiPromptDao_Impl.getInsertionAdapter(this.dao).f(this.item);
            AiPromptDao_Impl.getDb(this.dao).q();
            return Unit.INSTANCE;
        } finally {
            AiPromptDao_Impl.getDb(this.dao).l();
        }
    }
}
