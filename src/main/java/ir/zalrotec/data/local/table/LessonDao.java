/*
 * Declares access to stored lessons: two methods return a Flow of one lesson or of a level's
 * lessons, and the rest read, insert, update or delete rows as suspending calls.
 */
package ir.zalrotec.data.local.table;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;


public interface LessonDao {
    Flow<List<Lesson>> observeLessonsByLevel(int lessonLevelId);

    Flow<Lesson> observeLessonById(int id);

    /**
     * Each Continuation-taking method is a Kotlin suspend function seen from Java; its Object
     * return may be a suspension marker instead of the result.
     */
    Object getLessonById(int id, Continuation<? super Lesson> continuation);

    Object getLessonDownloadState(int id, Continuation<? super Integer> continuation);

    Object updateSyncState(int id, int downloadState, long lastVerifiedAt, Continuation<? super Unit> continuation);

    Object deleteLessonById(int lessonLevelId, Continuation<? super Integer> continuation);

    Object updateProgress(int id, int progressPct, long updatedAt, Continuation<? super Integer> continuation);

    Object updateDownloadState(int id, Long completedAt, Continuation<? super Unit> continuation);

    Object insertLessons(List<Lesson> lessons, Continuation<? super Unit> continuation);

    final class DefaultImpls {
    }
}
