package ir.zalrotec.data.local.table;

import P6.i_2;

import app.repository.RetryContinuation;

import ui.settings.ResetProgressLambda;

public interface LessonDetailResultDao {

    public abstract i_2 observeAll();

    public abstract Object insert(LessonDetailResult lessonDetailResult, RetryContinuation continuation);

    /**
     * Takes the values as separate ints with no id, unlike insert, which takes a whole
     * LessonDetailResult.
     */
    public abstract Object insertWithCounts(int lessonDetailId, int score, int correctCount, int wrongCount, RetryContinuation continuation);

    /**
     * Takes the same continuation type as LessonDetailDao.resetAll.
     */
    public abstract Object deleteAll(ResetProgressLambda continuation);
}
