package ir.zalrotec.data.local.table;

import P6.i_2;

import java.util.ArrayList;

import app.repository.RefreshPracticesContinuation;

import u6.c_2;

public interface PracticeDao {
  /**
   * The Object return value and the trailing completion parameter follow the Kotlin suspend
   * convention, so the result may be a suspension marker.
   */
  public Object insert(final Practice practice, final c_2 $completion);

  public Object insertAll(final ArrayList practices,
      final RefreshPracticesContinuation $completion);

  /**
   * This one takes no completion parameter.
   */
  public i_2 observeByLessonDetail(final int lessonDetailId);

  public Object updateById(final int id, final RefreshPracticesContinuation $completion);

  public Object getById(final int id, final c_2 $completion);

  public Object deleteById(final int id, final c_2 $completion);
}
