/*
 * Coroutine body run on each ResultState. It acts only when all questions are answered, and then
 * only once per activity: it starts the progress save in the view model's scope and shows a result
 * dialog with the correct and wrong counts. The activity's isAnimating flag is the shared guard.
 */
package app.ui.handlers;

import coroutines.CoroutineLauncher;
import app.dispatch.ResultDialogFragment;

import android.os.Bundle;

import ir.zalrotec.ui.activity.PracticeActivity;

import app.practice2.ResultState;
import app.practice2.LessonPracticeViewModel;
import app.practice2.LessonProgressStarter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Once every question is answered, saves the progress and shows the result dialog a single time. */
public final class PracticeResultShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PracticeActivity activity;
    public Object state;
    public PracticeResultShower(PracticeActivity p1, Continuation p2) {
        super(2, p2);
        this.activity = p1;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PracticeResultShower) create((ResultState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PracticeResultShower shower = new PracticeResultShower(activity, continuation);
        shower.state = obj;
        return shower;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.z(result);
        ResultState resultState = (ResultState) state;
        int i = resultState.total;
        // Needs a positive total and answered at or above it. Total 10 with 9 answered does
        // nothing, and total 0 never triggers.
        if (i > 0 && resultState.answered >= i) {
            PracticeActivity activity = this.activity;
            // isAnimating is set here and never cleared in this method, so later emissions do not
            // show a second dialog. A finishing or destroyed activity is skipped.
            if (!activity.isAnimating && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.isAnimating = true;
                int i2 = resultState.correct;
                // Wrong is total minus correct, floored at zero. Total 10 with 7 correct gives 3;
                // with 12 correct it gives 0.
                int i3 = i - i2;
                if (i3 < 0) i3 = 0;
                LessonPracticeViewModel vm = activity.getViewModel();
                // The save runs in the view model's scope and is not awaited, so the dialog
                // appears without waiting for it.
                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, new LessonProgressStarter(vm, i, i2, null), 3);
                boolean z = activity.getViewModel().isLevelAssessment;
                ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("arg_correct", i2);
                bundle.putInt("arg_wrong", i3);
                bundle.putBoolean("is_assessment", z);
                resultDialogFragment.setArguments(bundle);
                resultDialogFragment.preferences = new r1.a_2(5, activity);
                // The dialog is shown under the "PracticeResult" tag.
                resultDialogFragment.show(activity.getSupportFragmentManager(), "PracticeResult");
            }
        }
        return Unit.INSTANCE;
    }
}
