package ir.zalrotec.data.local.table;

import P6.i_2;

import app.repository.StreakSyncContinuation;

import java.util.List;

public interface LangDao {
    Object count(StreakSyncContinuation continuation);

    Object insertAll(List<Lang> items, StreakSyncContinuation continuation);

    /**
     * Emits all langs ordered by ordinaryNum, with ties broken by title.
     */
    i_2 observeAll();
}
