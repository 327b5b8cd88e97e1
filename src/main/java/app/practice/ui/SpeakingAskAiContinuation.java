/*
 * A two-state coroutine over one practice view. In state 0 it takes the view's onAskAi function by
 * the view's type, turns loading on and calls that function with the answer. If the call suspends,
 * the coroutine resumes in state 1 with the grading. Both paths then turn loading off and open the
 * feedback sheet. The view's type is tested in the same order (fill, speaking, else label) in
 * three places, so the view must be one of those three types; any other type reaches the
 * label-view cast.
 */
package app.practice.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import ai.grading.AiGrading;
import app.dispatch.AnswerFeedbackDialogFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Asks the AI about the user's answer on a fill, label or speaking page: shows the page's loading
 * state, runs the page's onAskAi action, then shows the graded answer in the feedback sheet, whose
 * main button reports the page's result (DispatchRunnable kinds 0, 1 and 3).
 */
public final class SpeakingAskAiContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final String answer;
    /**
     * Resume point: 0 before the first run and 1 after onAskAi suspended; any other value throws.
     */
    public int label;

    public SpeakingAskAiContinuation(View view, String answer, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.answer = answer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a new instance with the same view and answer, so every launch
        // starts at label 0.
        return ((SpeakingAskAiContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SpeakingAskAiContinuation(view, answer, continuation);
    }

    /**
     * The fill and speaking views toggle loading through their own helpers. The label view's
     * spinner and check button are switched here, and the check button is disabled while loading.
     */
    private void setLoading(boolean loading) {
        if (view instanceof PracticeFillView) {
            PracticeFillView.updateLoading((PracticeFillView) view, loading);
        } else if (view instanceof PracticeSpeakingView) {
            PracticeSpeakingView.setLoading((PracticeSpeakingView) view, loading);
        } else if (view instanceof PracticeLabelView) {
            PracticeLabelView labelView = (PracticeLabelView) view;
            labelView.checkProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
            labelView.checkButton.setEnabled(!loading);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            Function2 askAi;
            if (view instanceof PracticeFillView) {
                askAi = ((PracticeFillView) view).getOnAskAi();
            } else if (view instanceof PracticeSpeakingView) {
                askAi = ((PracticeSpeakingView) view).getOnAskAi();
            } else {
                askAi = ((PracticeLabelView) view).getOnAskAi();
            }
            // With no onAskAi set, it returns before touching the loading state, so nothing has to
            // be undone.
            if (askAi == null) {
                return Unit.INSTANCE;
            }
            setLoading(true);
            // The label is set before the call so that, if askAi suspends, the resume enters the
            // label-1 branch with the grading as its result.
            label = 1;
            result = askAi.invoke(answer, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // This point is reached when askAi returned directly and also after a resume; in both
        // cases result holds the grading.
        setLoading(false);
        showFeedback((AiGrading) result);
        return Unit.INSTANCE;
    }

    /**
     * Question text and level label come from a different field on each view: the speaking page
     * uses its reference text, the label page uses its variant.
     */
    private void showFeedback(AiGrading grading) {
        FragmentManager manager;
        String question;
        String level;
        int kind;
        if (view instanceof PracticeFillView) {
            PracticeFillView fillView = (PracticeFillView) view;
            manager = fillView.getFragmentManager();
            question = String.valueOf(fillView.titleView.getText());
            level = fillView.level;
            kind = 0;
        } else if (view instanceof PracticeSpeakingView) {
            PracticeSpeakingView speakingView = (PracticeSpeakingView) view;
            manager = speakingView.getFragmentManager();
            question = speakingView.referenceText;
            level = speakingView.level;
            kind = 3;
        } else {
            PracticeLabelView labelView = (PracticeLabelView) view;
            manager = labelView.getFragmentManager();
            question = String.valueOf(labelView.titleView.getText());
            level = labelView.variant;
            kind = 1;
        }
        // Without a fragment manager no sheet is shown; loading has already been switched off
        // before this call.
        if (manager == null) {
            return;
        }
        AnswerFeedbackDialogFragment sheet = new AnswerFeedbackDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("arg_question", question);
        arguments.putString("arg_user_response", answer);
        arguments.putString("arg_level_response", grading.levelRespond);
        arguments.putString("arg_local_response", grading.localRespond);
        arguments.putString("arg_level_label_text", level);
        arguments.putInt("arg_quality", grading.quality);
        sheet.setArguments(arguments);
        // The kind picked above (fill 0, speaking 3, label 1) tells DispatchRunnable which page
        // type receives this grading.
        sheet.primaryAction = new DispatchRunnable(kind, view, grading);
        sheet.show(manager, "AnswerFeedback");
    }
}
