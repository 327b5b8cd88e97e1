/*
 * Declares data access for Practice rows. Five of the six methods take a trailing Continuation,
 * the Kotlin suspend form, and return Object. observeByLessonDetail instead returns a Flow of
 * lists for one lessonDetailId.
 */
package ir.zalrotec.data.local.table;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;


import java.util.List;

public interface PracticeDao {
  public Object insert(final Practice practice, final Continuation<? super Unit> $completion);

  public Object insertAll(final ArrayList practices,
      final Continuation<? super Unit> $completion);

  public Flow<List<Practice>> observeByLessonDetail(final int lessonDetailId);

  /**
   * Takes a lessonDetailId and completes with an Integer.
   */
  public Object updateById(final int lessonDetailId, final Continuation<? super Integer> $completion);

  public Object getById(final int id, final Continuation<? super Practice> $completion);

  public Object getByLesson(final int lessonDetailId, final Continuation<? super List<Practice>> $completion);
}
