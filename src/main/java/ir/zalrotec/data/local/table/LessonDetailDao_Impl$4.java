/*
 * Prepared statement for resetAll; it has no placeholders, so nothing is bound before it runs.
 */
package ir.zalrotec.data.local.table;

import C0.J_2;

import ir.zalrotec.data.local.database.AppDatabase_Impl;

class LessonDetailDao_Impl$4 extends J_2 {
    final LessonDetailDao_Impl dao;

    public LessonDetailDao_Impl$4(final LessonDetailDao_Impl dao, final AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.dao = dao;
    }

    @Override
    public final String c() {
        // Only rows with a flag set are matched, so rows already at 0 and 0 stay untouched; the
        // newlines and spaces make no difference to the SQL.
        return "\n        UPDATE lesson_detail\n        SET is_started = 0,\n            is_completed = 0\n        WHERE is_started = 1 OR is_completed = 1\n    ";
    }
}
