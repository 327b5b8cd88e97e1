package ir.zalrotec.data.local.table;

import P6.i_2;

import java.util.ArrayList;
import java.util.List;

import app.repository.DbContinuation;

import ui.settings.ResetProgressLambda;

import lesson.detail.sync.ResetProgressCoroutine;

import u6.c_2;
import u6.h_2;

/**
 * Read, write, progress and reset access to lesson_detail. Methods that take a continuation return
 * Object; getByLessonId takes none and returns an i_2.
 */
public interface LessonDetailDao {

    // =========================
    // READ
    // =========================

    public abstract i_2 getByLessonId(int lessonId);

    public abstract Object findById(int id, h_2 continuation);

    // =========================
    // WRITE
    // =========================

    public abstract Object insertAll(ArrayList details, DbContinuation continuation);

    // =========================
    // PROGRESS
    // =========================

    public abstract Object markStarted(int id, c_2 continuation);

    /**
     * markStarted and markCompleted only touch a row whose flag is still 0, so a repeat call
     * matches no row.
     */
    public abstract Object markCompleted(int id, c_2 continuation);

    // =========================
    // RESET
    // =========================

    public abstract Object resetByIds(List ids, ResetProgressCoroutine continuation);

    /**
     * resetAll clears both flags on every row that has one set; resetByIds does the same only for
     * the listed ids.
     */
    public abstract Object resetAll(ResetProgressLambda continuation);
}
