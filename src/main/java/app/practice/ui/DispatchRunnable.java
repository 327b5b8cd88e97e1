/*
 * Implements a no-argument action whose behaviour is chosen by kind, using the captured item and
 * extra. Kinds 0, 1 and 3 turn an AiGrading quality into a pass flag for a practice view's result
 * callback. The other kinds dismiss a dialog and run an action, navigate, mark fragment navigation
 * transitions complete or pass a section id to a handler. Every path returns Unit.
 */
package app.practice.ui;

import android.util.Log;

import app.lessons.ListItem;
import app.lessons.SectionFooter;
import app.lessons.TinyLessonsHandler;
import app.ui.adapter.MultiTypeAdapter;
import C6.a_2;

import ai.grading.AiGrading;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

public final class DispatchRunnable implements functions.Action {
    public final int kind;
    public final Object item;
    public final Object extra;

    public DispatchRunnable(int kind, Object item, Object extra) {
        this.kind = kind;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Builds a kind 7 action that keeps the navigator state as item and the fragment as extra.
     */
    public DispatchRunnable(androidx.navigation.NavBackStackEntry entry, androidx.navigation.NavigatorState state, androidx.navigation.fragment.FragmentNavigator navigator, j0.v_2 fragment) {
        this.kind = 7;
        this.item = state;
        this.extra = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PracticeFillView fillView = (PracticeFillView) item;
                AiGrading grading = (AiGrading) extra;
                kotlin.jvm.functions.Function1 cb = fillView.getOnPracticeResult();
                if (cb != null) {
                    int score = grading.quality;
                    // Only qualities 1 and 2 count as passed: 2 gives true, while 0 or 3 give
                    // false. Kinds 1 and 3 use the same rule, and when there is no callback
                    // nothing happens.
                    cb.invoke(1 <= score && score < 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                PracticeLabelView labelView = (PracticeLabelView) item;
                AiGrading grading2 = (AiGrading) extra;
                kotlin.jvm.functions.Function1 cb2 = labelView.getOnPracticeResult();
                if (cb2 != null) {
                    int score = grading2.quality;
                    cb2.invoke(1 <= score && score < 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Kind 2 invokes the function in item with the ThreeDButton in extra.
            case 2: {
                ((C6.l_2) item).invoke((ThreeDButton) extra);
                break;
            }
            case 3: {
                PracticeSpeakingView speakingView = (PracticeSpeakingView) item;
                AiGrading grading3 = (AiGrading) extra;
                kotlin.jvm.functions.Function1 cb3 = speakingView.getOnPracticeResult();
                if (cb3 != null) {
                    int score = grading3.quality;
                    cb3.invoke(1 <= score && score < 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                i.z_2 dialogAClick = (i.f_2) item;
                a_2 action = (a_2) extra;
                // In both kind 4 and kind 5 the dialog is dismissed before the action runs.
                dialogAClick.dismiss();
                action.invoke();
                break;
            }
            case 5: {
                i.z_2 dialogBClick = (i.f_2) item;
                a_2 action2 = (a_2) extra;
                dialogBClick.dismiss();
                action2.invoke();
                break;
            }
            case 6: {
                r0.x_2 nav = (r0.x_2) extra;
                nav.b(2131362517, null, null);
                break;
            }
            case 7: {
                androidx.navigation.NavigatorState state = (androidx.navigation.NavigatorState) item;
                j0.v_2 frag = (j0.v_2) extra;
                // Each entry whose transition is in progress is marked complete. The verbose log
                // line is built only when FragmentManager logging is enabled at VERBOSE.
                for (androidx.navigation.NavBackStackEntry entry : state.getTransitionsInProgress().getValue()) {
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        StringBuilder sb =
                                new StringBuilder("Marking transition complete for entry ");
                        sb.append(entry);
                        sb.append(" due to fragment ");
                        sb.append(frag);
                        sb.append(" viewmodel being cleared");
                        String sb2 = sb.toString();
                        Log.v("FragmentNavigator", sb2);
                    }
                    state.markTransitionComplete(entry);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The default branch requires the list item to be a SectionFooter and passes its
                // sectionId to the TinyLessonsHandler held in adapter.data.
                MultiTypeAdapter adapter = (MultiTypeAdapter) item;
                ListItem listItem = (ListItem) extra;
                ((TinyLessonsHandler) adapter.data).invoke(((SectionFooter) listItem).sectionId);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
