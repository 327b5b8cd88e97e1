/*
 * Single-row insert behind AiPromptDao_Impl.insert. The item goes to the shared adapter's g
 * between c and q on the database, and l in finally runs even when g throws.
 */
package ir.zalrotec.data.local.table;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AiPromptDao_Impl$2 implements Callable<Unit> {
    final AiPromptDao_Impl dao;
    final AiPrompt item;

    public AiPromptDao_Impl$2(AiPromptDao_Impl aiPromptDao_Impl, AiPrompt aiPrompt) {
        this.dao = aiPromptDao_Impl;
        this.item = aiPrompt;
    }

    @Override
    public final Unit call() {
        AiPromptDao_Impl.getDb(this.dao).c();
        try {
            AiPromptDao_Impl.getInsertionAdapter(this.dao).g(this.item);
            AiPromptDao_Impl.getDb(this.dao).q();
            return Unit.INSTANCE;
        } finally {
            AiPromptDao_Impl.getDb(this.dao).l();
        }
    }
}
