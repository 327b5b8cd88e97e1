/*
 * Two-argument callback from the review screen, taking a page index and a Vocabulary, whose action
 * selects the behaviour. Action 0 shows the controls layout; 1 and 2 look up the item at that
 * index in the view model's current review list and play its word audio or its example audio. Any
 * other action removes an item from the Leitner box only on a second tap within a time window,
 * then hides the controls, moves the pager forward and clears the pending tap. The two-tap state
 * lives on the fragment in cachedDayCount and lastAdvanceTime.
 */
package leitner.coroutines;

import kotlin.text.StringsKt;
import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import B0.P_2;

import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import w5.DetailItemBinding;

import ir.zalrotec.data.local.table.Vocabulary;
import ir.zalrotec.ui.fragment.leitner.LeitnerReviewFragment;

import java.util.List;

public final class LeitnerReviewActionHandler implements C6.p_2 {
    /**
     * 0 shows the controls, 1 plays word audio, 2 plays example audio, and any other value handles
     * removal.
     */
    public final int action;
    public final LeitnerReviewFragment fragment;

    public LeitnerReviewActionHandler(LeitnerReviewFragment leitnerReviewFragment, int action) {
        this.action = action;
        this.fragment = leitnerReviewFragment;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        int i = this.action;
        LeitnerReviewFragment leitnerReviewFragment = this.fragment;
        Vocabulary vocabulary = null;
        switch (i) {
            case 0:
                ((Integer) obj).intValue();
                // Cases 0 to 2 only null-check the Vocabulary, and a null one throws
                // NullPointerException here; cases 1 and 2 then look the item up by index instead.
                Intrinsics.checkNotNullParameter((Vocabulary) obj2, "<unused var>");
                DetailItemBinding detailItemBinding = leitnerReviewFragment.binding;
                Intrinsics.checkNotNull(detailItemBinding);
                LinearLayout linearLayout = (LinearLayout) detailItemBinding.controlsLayout;
                linearLayout.setVisibility(0);
                return kotlin.Unit.INSTANCE;
            case 1:
                Integer pageIndex = (Integer) obj;
                int intValue = pageIndex.intValue();
                Vocabulary vocabulary2 = (Vocabulary) obj2;
                Intrinsics.checkNotNullParameter(vocabulary2, "<unused var>");
                ReviewViewModel viewModel = leitnerReviewFragment.getViewModel();
                // The item comes from the current value of reviewItems at this index, not from the
                // passed Vocabulary, so the audio follows the list as it is now; if the lookup
                // yields null, nothing plays.
                vocabulary = (Vocabulary) p6.j.g0(intValue, (List) viewModel.reviewItems.getValue());
                if (vocabulary != null) {
                    String s = vocabulary.getAudioLocalPath();
                    // Null, empty or whitespace-only paths are skipped, so playAudio always gets a
                    // non-blank path.
                    if (s != null && !StringsKt.isBlank(s)) {
                        viewModel.playAudio(s);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Integer pageIndex2 = (Integer) obj;
                int intValue2 = pageIndex2.intValue();
                Vocabulary vocabulary4 = (Vocabulary) obj2;
                Intrinsics.checkNotNullParameter(vocabulary4, "<unused var>");
                ReviewViewModel viewModel2 = leitnerReviewFragment.getViewModel();
                vocabulary = (Vocabulary) p6.j.g0(intValue2, (List) viewModel2.reviewItems.getValue());
                if (vocabulary != null) {
                    String s2 = vocabulary.getExAudioLocalPath();
                    if (s2 != null && !StringsKt.isBlank(s2)) {
                        viewModel2.playAudio(s2);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                int intValue3 = ((Integer) obj).intValue();
                Vocabulary vocabulary6 = (Vocabulary) obj2;
                Intrinsics.checkNotNullParameter(vocabulary6, "item");
                int vocabularyId = vocabulary6.getId();
                long currentTimeMillis = System.currentTimeMillis();
                Integer pendingId = leitnerReviewFragment.cachedDayCount;
                // The first tap only arms the removal; a second tap on the same item in time removes it
                if (pendingId == null || pendingId.intValue() != vocabularyId || currentTimeMillis - leitnerReviewFragment.lastAdvanceTime > leitnerReviewFragment.autoAdvanceDelay) {
                    leitnerReviewFragment.cachedDayCount = Integer.valueOf(vocabularyId);
                    leitnerReviewFragment.lastAdvanceTime = currentTimeMillis;
                    Toast.makeText(leitnerReviewFragment.Q(), "برای حذف دوباره ضربه بزنید", 0).show();
                } else {
                    // Removal runs as a separate FileWriter coroutine in a lifecycle scope taken
                    // from the fragment, so the UI updates below run straight after the launch.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(leitnerReviewFragment.p()), null, new FileWriter(leitnerReviewFragment, vocabularyId, null), 3);
                    DetailItemBinding detailItemBinding2 = leitnerReviewFragment.binding;
                    Intrinsics.checkNotNull(detailItemBinding2);
                    LinearLayout linearLayout2 = (LinearLayout) detailItemBinding2.controlsLayout;
                    // 4 is View.INVISIBLE, so the controls keep their space in the layout while
                    // hidden, until case 0 shows them again.
                    linearLayout2.setVisibility(4);
                    int nextPosition = intValue3 + 1;
                    P_2 pagerAdapter = leitnerReviewFragment.pagerAdapter;
                    if (pagerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Moves ahead only when nextPosition is below the adapter's c() value;
                    // otherwise the pager is set back to the tapped index.
                    if (nextPosition < pagerAdapter.c()) {
                        intValue3 = nextPosition;
                    }
                    P_2 pagerAdapter2 = leitnerReviewFragment.pagerAdapter;
                    if (pagerAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    } else if (pagerAdapter2.c() > 0) {
                        DetailItemBinding detailItemBinding3 = leitnerReviewFragment.binding;
                        Intrinsics.checkNotNull(detailItemBinding3);
                        ((ViewPager2) detailItemBinding3.pager).setCurrentItem(intValue3, true);
                    }
                    // Clearing the pending id and time means the next tap on any item arms again
                    // instead of removing.
                    leitnerReviewFragment.cachedDayCount = null;
                    leitnerReviewFragment.lastAdvanceTime = 0;
                    Toast.makeText(leitnerReviewFragment.Q(), "واژه از جعبه لایتنر حذف شد", 0).show();
                    P_2 pagerAdapter3 = leitnerReviewFragment.pagerAdapter;
                    if (pagerAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    } else if (nextPosition == pagerAdapter3.c()) {
                        leitnerReviewFragment.updateDaysLabel();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
