/*
 * Runs the DAO's shared apply-remote UPDATE for one detail row. applyRemote fills the fields, then
 * call binds them and runs the statement between the database's c and q. Once running starts, the
 * two finally blocks reach l and then d even if it throws.
 */
package ir.zalrotec.data.local.table.localOnly;

import I0.j;

import java.util.concurrent.Callable;

class ApplyRemoteCallable implements Callable<Integer> {
    LessonDetailProgressDao_Impl dao;
    int progressPct;
    long updatedAt;
    Long startedAt;
    Long completedAt;
    int detailId;
    public Integer call() {
        j _stmt = LessonDetailProgressDao_Impl.getApplyRemoteStatement(dao).a();
        // Positions follow the SQL: 1 to 4 are the SET values in order and 5 is the WHERE
        // detail_id. A null timestamp goes through p rather than D.
        _stmt.D(1, progressPct);
        _stmt.D(2, updatedAt);
        if (startedAt == null) {
            _stmt.p(3);
        } else {
            _stmt.D(3, startedAt);
        }
        if (completedAt == null) {
            _stmt.p(4);
        } else {
            _stmt.D(4, completedAt);
        }
        _stmt.D(5, detailId);
        try {
            LessonDetailProgressDao_Impl.getDb(dao).c();
            try {
                Integer _result = _stmt.c();
                LessonDetailProgressDao_Impl.getDb(dao).q();
                return _result;
            } finally {
                LessonDetailProgressDao_Impl.getDb(dao).l();
            }
        } finally {
            LessonDetailProgressDao_Impl.getApplyRemoteStatement(dao).d(_stmt);
        }
    }
}
