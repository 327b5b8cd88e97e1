/*
 * Body of resetByIds: builds an UPDATE that clears is_started and is_completed for every listed
 * id, binds the ids, and runs it between db.c() and db.l(), reaching q() only when statement.c()
 * returns normally.
 */
package ir.zalrotec.data.local.table;

import I0.j;

import android.support.v4.media.session.b_2;

import java.util.List;
import java.util.concurrent.Callable;

import x.f_2;

class LessonDetailDao_Impl$12 implements Callable {
    final LessonDetailDao_Impl dao;
    final List detailIds;

    public LessonDetailDao_Impl$12(final LessonDetailDao_Impl dao, final List detailIds) {
        this.dao = dao;
        this.detailIds = detailIds;
    }

    @Override
    public final Object call() {
        final StringBuilder builder = f_2.b("\n        UPDATE lesson_detail\n        SET is_started = 0,\n            is_completed = 0\n        WHERE id IN (");
        // one placeholder per id
        b_2.b(this.detailIds.size(), builder);
        builder.append(")");
        builder.append("\n");
        builder.append("    ");
        final j statement = LessonDetailDao_Impl.getDb(this.dao).d(builder.toString());
        // Placeholders are 1-based and bound in list order, e.g. ids [7, 9] bind 7 to index 1 and
        // 9 to index 2; a null element throws when it is unboxed.
        int index = 1;
        for (final Integer detailId : (List<Integer>) this.detailIds) {
            statement.D(index, detailId.intValue());
            ++index;
        }
        LessonDetailDao_Impl.getDb(this.dao).c();
        try {
            final Integer value = statement.c();
            LessonDetailDao_Impl.getDb(this.dao).q();
            return value;
        }
        finally {
            LessonDetailDao_Impl.getDb(this.dao).l();
        }
    }
}
