/*
 * Supplies the delete-by-id SQL, and the DAO uses it as its deletion adapter.
 */
package ir.zalrotec.data.local.table;

import C0.j;

import ir.zalrotec.data.local.database.AppDatabase_Impl;

class LessonDetailResultDao_Impl$2 extends j {
    final LessonDetailResultDao_Impl dao;

    public LessonDetailResultDao_Impl$2(LessonDetailResultDao_Impl dao, AppDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String c() {
        return "DELETE FROM `lesson_detail_result` WHERE `id` = ?";
    }

    @Override
    public final void e(I0.j statement, Object value) {
        // Only the id is bound, so the other fields of the passed result do not affect which row
        // is deleted.
        statement.D(1, ((LessonDetailResult) value).getId());
    }
}
