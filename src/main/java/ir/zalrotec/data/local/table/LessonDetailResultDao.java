/*
 * Contract for result storage: observeAll returns every result as a Flow of lists, while the other
 * methods take a Continuation to insert a whole record, insert from separate counts, or delete
 * all.
 */
package ir.zalrotec.data.local.table;

import kotlinx.coroutines.flow.Flow;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface LessonDetailResultDao {

    public abstract Flow<List<LessonDetailResult>> observeAll();

    public abstract Object insert(LessonDetailResult lessonDetailResult, Continuation<? super Unit> continuation);

    public abstract Object insertWithCounts(int lessonDetailId, int score, int correctCount, int wrongCount, Continuation<? super Integer> continuation);

    public abstract Object deleteAll(Continuation<? super Integer> continuation);
}
