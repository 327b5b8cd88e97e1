/*
 * Drives a practice screen for one lesson detail whose id comes from the saved state. Answers
 * recorded through recordAnswer land in answerMapState. The practices observed from practiceDao
 * feed answerMapFlow, which is combined with a reader over answerMapState into answeredIdsFlow,
 * starting at ResultState(0, 0, 0). Construction also launches LessonDetailLoader, and the first
 * answer to each question launches LessonProgressUpdater, both in the view model's scope.
 */
package app.practice2;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;


import P6.F_2;
import P6.J_2;
import P6.Y_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import P6.k;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.dispatch.FlowCombiner;

import app.explore.FlowCollectorAdapter;

import ir.zalrotec.data.local.table.LessonDao;
import ir.zalrotec.data.local.table.LessonDetailDao;
import ir.zalrotec.data.local.table.PracticeDao;
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgressDao;

import java.util.Map;
import java.util.Set;

import p6.s_2;
import p6.t_2;
import p6.u_2;
import p6.x_2;
import p6.z_2;

import result.ResultTracker;

public final class LessonPracticeViewModel extends ViewModel {
    public final LessonDao lessonDao;
    public final LessonDetailDao lessonDetailDao;
    public final LessonDetailProgressDao lessonDetailProgressDao;
    public final PracticeDao practiceDao;
    public final ResultTracker dataSource;

    /**
     * Read once from the saved state; -1 marks a missing id and makes construction fail.
     */
    public final int lessonDetailId;
    public final boolean isLevelAssessment;

    public int minLength = 2;
    public int maxLength = 50;
    public int limit = 50;

    /* Answers by question id (question id -> answered correctly) */
    public final MutableStateFlow answerMapState;
    public final kotlinx.coroutines.flow.StateFlow answerMapFlow;

    public final MutableStateFlow answeredIdsState;
    public final kotlinx.coroutines.flow.StateFlow answeredIdsFlow;

    public int selectedIndex = -1;

    public LessonPracticeViewModel(
            PracticeDao practiceDao,
            LessonDetailDao lessonDetailDao,
            LessonDetailProgressDao lessonDetailProgressDao,
            LessonDao lessonDao,
            ResultTracker dataSource,
            SavedStateHandle savedStateHandle) {

        super();

        // Only savedStateHandle is null-checked; the DAOs and tracker are stored as given.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");

        this.practiceDao = practiceDao;
        this.lessonDetailDao = lessonDetailDao;
        this.lessonDetailProgressDao = lessonDetailProgressDao;
        this.lessonDao = lessonDao;
        this.dataSource = dataSource;

        Integer sId = savedStateHandle.get("lesson_detail_id");
        this.lessonDetailId = sId != null ? sId : -1;

        Boolean sLA = savedStateHandle.get("is_level_assessment");
        // A missing is_level_assessment flag counts as false.
        this.isLevelAssessment = sLA != null ? sLA : false;

        // Failing here, before any flow or coroutine is set up, means no work is launched for a
        // screen without a lesson detail.
        if (lessonDetailId == -1) {
            throw new IllegalArgumentException("lesson_detail_id not provided");
        }

        this.answerMapState = k.b(t_2.t);
        J_2 answerMapReader = new J_2(answerMapState);

        kotlinx.coroutines.flow.Flow practices =
                practiceDao.observeByLessonDetail(lessonDetailId);

        kotlinx.coroutines.flow.StateFlow lessons =
                k.n(
                        practices,
                        ViewModelKt.getViewModelScope(this),
                        new Y_2(),
                        s_2.t
                );

        this.answerMapFlow = k.n(new FlowCollectorAdapter(lessons, 3),
                ViewModelKt.getViewModelScope(this),
                new Y_2(),
                s_2.t);

        this.answeredIdsState =
                k.b(u_2.t);

        // Launched in viewModelScope, so the loader is cancelled when the view model is cleared.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                new LessonDetailLoader(this, null),
                3
        );

        FlowCombiner flowCombiner = new FlowCombiner(5);

        // Combines the questions with the recorded answers into the result summary
        this.answeredIdsFlow =
                k.n(
                        new F_2(answerMapFlow, answerMapReader, flowCombiner),
                        ViewModelKt.getViewModelScope(this),
                        new Y_2(),
                        new ResultState(
                                0,
                                0,
                                0
                        )
                );

    }

    /**
     * The map update retries until compareAndSet succeeds against the map it was built from, so an
     * answer recorded concurrently is not lost. A repeated questionId still updates its stored
     * correctness, but the early return below skips the progress update; for example, answering
     * question 7 wrong and then right stores true and launches LessonProgressUpdater only once.
     */
    public final void recordAnswer(int questionId, boolean isCorrect) {
        Map currentValue;
        Map newValue;
        do {
            currentValue = (Map) answerMapState.getValue();
            newValue = x_2.I(currentValue, new o6.f_2(Integer.valueOf(questionId), Boolean.valueOf(isCorrect)));
        } while (!answerMapState.compareAndSet(currentValue, newValue));
        MutableStateFlow mutableStateFlow = answeredIdsState;
        Set value = (Set) mutableStateFlow.getValue();
        if (value.contains(questionId)) {
            return;
        }
        mutableStateFlow.setValue(z_2.D(value, questionId));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LessonProgressUpdater(this, null), 3);
    }
}
