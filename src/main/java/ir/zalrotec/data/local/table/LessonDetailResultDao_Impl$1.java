/*
 * Supplies the insert SQL and binds one LessonDetailResult into it. The DAO keeps a single
 * instance as its insertion adapter, which the single and batch insert callables use.
 */
package ir.zalrotec.data.local.table;

import C0.k;

import I0.j;

import ir.zalrotec.data.local.database.AppDatabase_Impl;

class LessonDetailResultDao_Impl$1 extends k {
    final LessonDetailResultDao_Impl dao;

    public LessonDetailResultDao_Impl$1(LessonDetailResultDao_Impl dao, AppDatabase_Impl database) {
        super(database, 0);
        this.dao = dao;
    }

    @Override
    public final String c() {
        // With OR REPLACE, a row whose id already exists is replaced by the new values instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `lesson_detail_result` (`id`,`lesson_detail_id`,`score`,`correct_count`,`wrong_count`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void e(j statement, Object value) {
        LessonDetailResult result = (LessonDetailResult) value;
        // Bind positions are 1-based and follow the column list in c(), so changing one order
        // means changing the other.
        statement.D(1, result.getId());
        statement.D(2, result.getLessonDetailId());
        statement.D(3, result.getScore());
        statement.D(4, result.getCorrectCount());
        statement.D(5, result.getWrongCount());
    }
}
