package ir.zalrotec.data.local.table;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;




import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Read, write, progress and reset access to lesson_detail. Methods that take a continuation return
 * Object; getByLessonId takes none and returns an Flow.
 */
public interface LessonDetailDao {

    // =========================
    // READ
    // =========================

    public abstract Flow<List<LessonDetail>> getByLessonId(int lessonId);

    public abstract Object findById(int id, Continuation<? super LessonDetail> continuation);

    // =========================
    // WRITE
    // =========================

    public abstract Object insertAll(ArrayList details, Continuation<? super Unit> continuation);

    // =========================
    // PROGRESS
    // =========================

    public abstract Object markStarted(int id, Continuation<? super Integer> continuation);

    /**
     * markStarted and markCompleted only touch a row whose flag is still 0, so a repeat call
     * matches no row.
     */
    public abstract Object markCompleted(int id, Continuation<? super Integer> continuation);

    // =========================
    // RESET
    // =========================

    public abstract Object resetByIds(List ids, Continuation<? super Integer> continuation);

    /**
     * resetAll clears both flags on every row that has one set; resetByIds does the same only for
     * the listed ids.
     */
    public abstract Object resetAll(Continuation<? super Integer> continuation);
}
