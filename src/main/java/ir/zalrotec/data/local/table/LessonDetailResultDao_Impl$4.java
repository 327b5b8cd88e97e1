/*
 * Holds the SQL that empties the table. The callables behind deleteAll and the Unit-returning
 * clear both run it.
 */
package ir.zalrotec.data.local.table;

import C0.J_2;

import ir.zalrotec.data.local.database.AppDatabase_Impl;

class LessonDetailResultDao_Impl$4 extends J_2 {
    final LessonDetailResultDao_Impl dao;

    public LessonDetailResultDao_Impl$4(LessonDetailResultDao_Impl dao, AppDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String c() {
        // With no WHERE clause, every row in lesson_detail_result is removed.
        return "DELETE FROM lesson_detail_result";
    }
}
