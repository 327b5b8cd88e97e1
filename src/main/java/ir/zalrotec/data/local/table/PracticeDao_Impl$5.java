/*
 * Deletes the practices of one lesson detail. It takes a statement from the DAO's DELETE holder
 * with a(), passes detailId at position 1, runs it between the database's c() and l(), and hands
 * the statement back with d() in a finally.
 */
package ir.zalrotec.data.local.table;

import I0.j;

import java.util.concurrent.Callable;

import kotlin.Unit;

class PracticeDao_Impl$5 implements Callable {
    int val$detailId;
    PracticeDao_Impl this$0;

    @Override
    public final Object call() {
        final j _stmt = PracticeDao_Impl.getDeleteStatement(this.this$0).a();
        _stmt.D(1, this.val$detailId);
        try {
            PracticeDao_Impl.getDatabase(this.this$0).c();
            try {
                _stmt.c();
                PracticeDao_Impl.getDatabase(this.this$0).q();
                return Unit.INSTANCE;
            } finally {
                PracticeDao_Impl.getDatabase(this.this$0).l();
            }
        } finally {
            PracticeDao_Impl.getDeleteStatement(this.this$0).d(_stmt);
        }
    }
}
