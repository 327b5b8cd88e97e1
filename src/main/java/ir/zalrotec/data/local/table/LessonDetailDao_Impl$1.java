/*
 * Insert adapter for lesson_detail: c() supplies an INSERT OR REPLACE statement and e() copies one
 * LessonDetail into its nine placeholders.
 */
package ir.zalrotec.data.local.table;

import C0.k;

import I0.j;

import ir.zalrotec.data.local.database.AppDatabase_Impl;

class LessonDetailDao_Impl$1 extends k {
    final LessonDetailDao_Impl dao;

    public LessonDetailDao_Impl$1(final LessonDetailDao_Impl dao, final AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl, 0);
        this.dao = dao;
    }

    @Override
    public final String c() {
        // OR REPLACE means a row that clashes with an existing one on a unique key overwrites it
        // rather than failing.
        return "INSERT OR REPLACE INTO `lesson_detail` (`id`,`lesson_id`,`type`,`order`,`title`,`title_fa`,`is_started`,`is_completed`,`weight`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(final j statement, final Object o) {
        final LessonDetail lessonDetail = (LessonDetail) o;
        // Indexes 1 to 9 must follow the column list order in c(); reordering either side puts
        // values in the wrong columns.
        statement.D(1, lessonDetail.getId());
        statement.D(2, lessonDetail.getLessonId());
        statement.D(3, lessonDetail.getType());
        statement.D(4, lessonDetail.getOrder());
        statement.h(5, lessonDetail.getTitle());
        statement.h(6, lessonDetail.getTitleFa());
        // Booleans are stored as integers, so true becomes 1 and false becomes 0.
        statement.D(7, (long)(lessonDetail.isStarted() ? 1 : 0));
        statement.D(8, (long)(lessonDetail.isCompleted() ? 1 : 0));
        statement.D(9, lessonDetail.getWeight());
    }
}
