/*
 * Supplies the update-by-id SQL that rewrites all five columns of one row, and the DAO uses it as
 * its update adapter.
 */
package ir.zalrotec.data.local.table;

import C0.j;

import ir.zalrotec.data.local.database.AppDatabase_Impl;

class LessonDetailResultDao_Impl$3 extends j {
    final LessonDetailResultDao_Impl dao;

    public LessonDetailResultDao_Impl$3(LessonDetailResultDao_Impl dao, AppDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String c() {
        // Under OR ABORT, SQLite aborts this statement if a constraint is violated.
        return "UPDATE OR ABORT `lesson_detail_result` SET `id` = ?,`lesson_detail_id` = ?,`score` = ?,`correct_count` = ?,`wrong_count` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(I0.j statement, Object value) {
        LessonDetailResult result = (LessonDetailResult) value;
        // Position 1 sets id and position 6 matches it in WHERE. Both come from getId(), so the
        // row keeps its id.
        statement.D(1, result.getId());
        statement.D(2, result.getLessonDetailId());
        statement.D(3, result.getScore());
        statement.D(4, result.getCorrectCount());
        statement.D(5, result.getWrongCount());
        statement.D(6, result.getId());
    }
}
