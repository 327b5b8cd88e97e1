package result;

import ir.zalrotec.data.local.table.LessonDetailResultDao;

/** The lesson-detail result store handed to LessonPracticeViewModel (kind 3 of a shrunk one-DAO holder). */
public final class ResultTracker {
    public final int kind;
    public final LessonDetailResultDao dao;

    public ResultTracker(int kind, LessonDetailResultDao dao) {
        this.kind = kind;
        this.dao = dao;
    }
}
