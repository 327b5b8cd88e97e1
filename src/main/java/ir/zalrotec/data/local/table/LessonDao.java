package ir.zalrotec.data.local.table;

import P6.i_2;

import java.util.List;

import u6.c_2;
import u6.h_2;

import app.repository.LessonSyncFetchContinuation;

public interface LessonDao {
    i_2 observeLessonsByLevel(int lessonLevelId);

    i_2 observeLessonById(int id);

    Object getLessonById(int id, h_2 continuation);

    /**
     * lastVerifiedAt is a primitive long here, so this call cannot clear it. Only
     * updateCompletedAt accepts a null timestamp.
     */
    Object updateSyncState(int id, int downloadState, long lastVerifiedAt, c_2 continuation);

    Object deleteLessonsByLevel(int lessonLevelId, c_2 continuation);

    Object updateProgress(int id, int progressPct, long updatedAt, c_2 continuation);

    Object updateCompletedAt(int id, Long completedAt, c_2 continuation);

    Object insertLessons(List<Lesson> lessons, LessonSyncFetchContinuation continuation);

    final class DefaultImpls {
    }
}
