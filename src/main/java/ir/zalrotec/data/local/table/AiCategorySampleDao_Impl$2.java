/*
 * Runs the batch insert behind AiCategorySampleDao_Impl.insertAll. The whole list goes to the
 * shared adapter's f between c and q on the database, and l in finally runs even when the insert
 * throws.
 */
package ir.zalrotec.data.local.table;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class AiCategorySampleDao_Impl$2 implements Callable<Unit> {
    final AiCategorySampleDao_Impl dao;
    final List items;

    public AiCategorySampleDao_Impl$2(AiCategorySampleDao_Impl aiCategorySampleDao_Impl, List list) {
        this.dao = aiCategorySampleDao_Impl;
        this.items = list;
    }

    @Override
    public final Unit call() {
        AiCategorySampleDao_Impl.getDb(this.dao).c();
        try {
            AiCategorySampleDao_Impl.getInsertionAdapter(this.dao).f(this.items);
            AiCategorySampleDao_Impl.getDb(this.dao).q();
            return Unit.INSTANCE;
        } finally {
            AiCategorySampleDao_Impl.getDb(this.dao).l();
        }
    }
}
