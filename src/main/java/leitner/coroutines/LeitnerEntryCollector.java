/*
 * Collector that renders the Leitner entry screen from one of two flows, chosen by action. Action
 * 0 receives LeitnerEntryUiState values and writes the learned and learning counts, a due message,
 * and the enabled state and opacity of the action button. Any other action receives Boolean
 * loading values, swaps the loading layout with the content view and starts or stops the shimmer.
 * Every emit reads the fragment's binding again and asserts it is non-null, so emissions must
 * arrive only while that binding is set.
 */
package leitner.coroutines;

import kotlin.jvm.internal.Intrinsics;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import w5.ItemLessonBinding;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;
import ir.zalrotec.ui.fragment.leitner.LeitnerEntryFragment;

public final class LeitnerEntryCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Chooses the emit branch: 0 expects a LeitnerEntryUiState and any other value expects a
     * Boolean; a wrong pairing throws ClassCastException at the cast.
     */
    public final int action;
    public final LeitnerEntryFragment fragment;

    public LeitnerEntryCollector(LeitnerEntryFragment leitnerEntryFragment, int action) {
        this.action = action;
        this.fragment = leitnerEntryFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        String dueMessage;
        int i = this.action;
        LeitnerEntryFragment leitnerEntryFragment = this.fragment;
        switch (i) {
            case 0:
                LeitnerEntryUiState leitnerEntryUiState = (LeitnerEntryUiState) obj;
                ItemLessonBinding itemLessonBinding = leitnerEntryFragment.binding;
                // checkNotNull throws NullPointerException if the fragment's binding field is null
                // when a state arrives.
                Intrinsics.checkNotNull(itemLessonBinding);
                TextView textView = itemLessonBinding.learnedCount;
                textView.setText(String.valueOf(leitnerEntryUiState.learned));
                ItemLessonBinding itemLessonBinding2 = leitnerEntryFragment.binding;
                Intrinsics.checkNotNull(itemLessonBinding2);
                TextView textView2 = itemLessonBinding2.learningCount;
                textView2.setText(String.valueOf(leitnerEntryUiState.learning));
                int dueToday = leitnerEntryUiState.dueToday;
                Integer nextDueDays = leitnerEntryUiState.nextDueDays;
                ItemLessonBinding itemLessonBinding3 = leitnerEntryFragment.binding;
                Intrinsics.checkNotNull(itemLessonBinding3);
                TextView textView3 = itemLessonBinding3.dueText;
                // Message choice, for example: dueToday 3 gives the count followed by the review
                // prompt; dueToday 0 with nextDueDays 2 gives the days-until-next text; dueToday 0
                // with nextDueDays null or 0 gives the fixed no-review text.
                if (dueToday > 0) {
                    dueMessage = dueToday + " واژه برای مرور دارید!";
                } else {
                    int intValue = nextDueDays != null ? nextDueDays.intValue() : 0;
                    dueMessage = intValue <= 0 ? "فعلاً مروری ندارید" : intValue + " روز تا مرور بعدی !";
                }
                textView3.setText(dueMessage);
                // The button is usable only when at least one word is due, and while disabled it
                // is also drawn at half opacity.
                boolean hasDue = dueToday > 0;
                ItemLessonBinding itemLessonBinding4 = leitnerEntryFragment.binding;
                Intrinsics.checkNotNull(itemLessonBinding4);
                ThreeDButton threeDButton = (ThreeDButton) itemLessonBinding4.actionButton;
                threeDButton.setEnabled(hasDue);
                ItemLessonBinding itemLessonBinding5 = leitnerEntryFragment.binding;
                Intrinsics.checkNotNull(itemLessonBinding5);
                ((ThreeDButton) itemLessonBinding5.actionButton).setAlpha(hasDue ? 1.0f : 0.5f);
                // Returning Unit ends the emit without suspending, so the flow can deliver the
                // next value.
                return kotlin.Unit.INSTANCE;
            default:
                Boolean loadingValue = (Boolean) obj;
                boolean isLoading = loadingValue.booleanValue();
                ItemLessonBinding itemLessonBinding6 = leitnerEntryFragment.binding;
                Intrinsics.checkNotNull(itemLessonBinding6);
                LinearLayout linearLayout = (LinearLayout) itemLessonBinding6.loadingLayout;
                // 0 and 8 are View.VISIBLE and View.GONE, and the next line uses the inverse, so
                // the loading layout and the content view are always in opposite states.
                linearLayout.setVisibility(isLoading ? 0 : 8);
                ItemLessonBinding itemLessonBinding7 = leitnerEntryFragment.binding;
                Intrinsics.checkNotNull(itemLessonBinding7);
                itemLessonBinding7.contentView.setVisibility(isLoading ^ true ? 0 : 8);
                // The shimmer runs only while loading, so it stops animating once the content is
                // shown.
                if (isLoading) {
                    ItemLessonBinding itemLessonBinding8 = leitnerEntryFragment.binding;
                    Intrinsics.checkNotNull(itemLessonBinding8);
                    ((ShimmerFrameLayout) itemLessonBinding8.shimmerLayout).startShimmer();
                } else {
                    ItemLessonBinding itemLessonBinding9 = leitnerEntryFragment.binding;
                    Intrinsics.checkNotNull(itemLessonBinding9);
                    ((ShimmerFrameLayout) itemLessonBinding9.shimmerLayout).stopShimmer();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
