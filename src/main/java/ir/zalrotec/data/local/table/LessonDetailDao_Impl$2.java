/*
 * Prepared statement for markStarted, with one placeholder for the row id.
 */
package ir.zalrotec.data.local.table;

import C0.J_2;

import ir.zalrotec.data.local.database.AppDatabase_Impl;

class LessonDetailDao_Impl$2 extends J_2 {
    final LessonDetailDao_Impl dao;

    public LessonDetailDao_Impl$2(final LessonDetailDao_Impl dao, final AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.dao = dao;
    }

    @Override
    public final String c() {
        // The is_started = 0 test makes a row that is already started, or an id with no row, match
        // nothing.
        return "UPDATE lesson_detail SET is_started = 1 WHERE id = ? AND is_started = 0";
    }
}
