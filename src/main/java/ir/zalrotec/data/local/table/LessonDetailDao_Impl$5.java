/*
 * Body of insertAll: hands the whole list to the insert adapter's f in one block, reaching q()
 * only if f returns normally and calling l() on every path.
 */
package ir.zalrotec.data.local.table;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class LessonDetailDao_Impl$5 implements Callable {
    final LessonDetailDao_Impl dao;
    final List details;

    /**
     * The list is kept by reference, so changes made to it before call() runs are what get
     * written.
     */
    public LessonDetailDao_Impl$5(final LessonDetailDao_Impl dao, final ArrayList details) {
        this.dao = dao;
        this.details = details;
    }

    @Override
    public final Object call() {
        LessonDetailDao_Impl.getDb(this.dao).c();
        try {
            LessonDetailDao_Impl.getInsertionAdapterOfLessonDetail(this.dao).f(this.details);
            LessonDetailDao_Impl.getDb(this.dao).q();
            // The value returned is Unit.INSTANCE, not anything derived from the rows.
            return Unit.INSTANCE;
        }
        finally {
            LessonDetailDao_Impl.getDb(this.dao).l();
        }
    }
}
