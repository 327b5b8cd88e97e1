/*
 * Holds the update-by-lesson_detail_id SQL that the counts callable binds and runs.
 */
package ir.zalrotec.data.local.table;

import C0.J_2;

import ir.zalrotec.data.local.database.AppDatabase_Impl;

class LessonDetailResultDao_Impl$5 extends J_2 {
    final LessonDetailResultDao_Impl dao;

    public LessonDetailResultDao_Impl$5(LessonDetailResultDao_Impl dao, AppDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String c() {
        // The four placeholders are score, correct_count, wrong_count and lesson_detail_id, in
        // that order. Every row sharing that lesson_detail_id is changed, and none is added.
        return "\n" +
                "        UPDATE lesson_detail_result\n" +
                "        SET score = ?,\n" +
                "            correct_count = ?,\n" +
                "            wrong_count = ?\n" +
                "        WHERE lesson_detail_id = ?\n" +
                "    ";
    }
}
