/*
 * Runs a batch insert of the given items as a Callable for the DAO's suspending insertAll,
 * returning Unit.
 */
package ir.zalrotec.data.local.table;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class AiCategoryDao_Impl$2 implements Callable {
    final AiCategoryDao_Impl dao;
    final List val$items;

    public AiCategoryDao_Impl$2(AiCategoryDao_Impl aiCategoryDao_Impl, List list) {
        this.dao = aiCategoryDao_Impl;
        this.val$items = list;
    }

    @Override
    public final Object call() {
        // q runs only after the insert returns normally. l runs in finally on every path, so a
        // throwing insert still reaches l but skips q.
        AiCategoryDao_Impl.access$getDb$p(this.dao).c();
        try {
            AiCategoryDao_Impl.access$getInsertionAdapterOfAiCategory$p(this.dao).f(this.val$items);
            AiCategoryDao_Impl.access$getDb$p(this.dao).q();
            return Unit.INSTANCE;
        } finally {
            AiCategoryDao_Impl.access$getDb$p(this.dao).l();
        }
    }
}
