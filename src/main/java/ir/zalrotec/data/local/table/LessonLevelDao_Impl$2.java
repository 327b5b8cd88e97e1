/*
 * Holds the delete-by-language SQL for the DAO's shared statement; callers acquire it, bind the
 * language id at placeholder 1, execute it and release it.
 */
package ir.zalrotec.data.local.table;

import ir.zalrotec.data.local.database.AppDatabase_Impl;

import persistence.SharedStatement;

class LessonLevelDao_Impl$2 extends SharedStatement {
    final LessonLevelDao_Impl dao;

    public LessonLevelDao_Impl$2(LessonLevelDao_Impl dao, AppDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM lesson_level WHERE lang_id = ?";
    }
}
