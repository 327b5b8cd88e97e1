/*
 * Drives a practice page's countdown. Each tick redraws the circular progress and the seconds
 * label in PracticeActivity's binding. When it finishes, it fills the ring and, during a level
 * assessment, marks the practice still on screen as answered wrong. The timer belongs to one pager
 * page, given by pageIndex, and the answer is recorded only if the pager still shows that page.
 * Each tick divides by the activity's timeoutMillis, so that value should equal the total length
 * the timer was built with.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.StoryPlayerBinding;
import app.practice.PracticeFragment;
import practice.PracticeHost;
import app.practice2.LessonPracticeViewModel;
import app.ui.adapter.PracticePagerAdapter;
import app.util.FragmentTags;
import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import ir.zalrotec.data.local.table.Practice;
import ir.zalrotec.ui.activity.PracticeActivity;

public final class PracticeCountdownTimer extends CountDownTimer {
    public final PracticeActivity activity;
    /**
     * The pager position this timer was started for, compared with the pager's current item in
     * onFinish.
     */
    public final int pageIndex;

    /**
     * j is the total countdown in milliseconds and j2 the tick interval, both passed straight to
     * CountDownTimer.
     */
    public PracticeCountdownTimer(PracticeActivity practiceActivity, int i, long j, long j2) {
        super(j, j2);
        this.activity = practiceActivity;
        this.pageIndex = i;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        StoryPlayerBinding storyPlayerBinding = this.activity.binding;
        if (storyPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CircularProgressIndicator) storyPlayerBinding.circularProgress).setProgress(100);
        StoryPlayerBinding storyPlayerBinding2 = this.activity.binding;
        if (storyPlayerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) storyPlayerBinding2.timerText).setText("0\"");
        PracticeActivity practiceActivity = this.activity;
        // A timeout counts as an answer only during a level assessment and while timerSuppressed
        // is false. Otherwise finishing just leaves the ring full and the label at zero.
        if (practiceActivity.getViewModel().isLevelAssessment && !practiceActivity.timerSuppressed) {
            StoryPlayerBinding storyPlayerBinding3 = this.activity.binding;
            if (storyPlayerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (((ViewPager2) storyPlayerBinding3.pager).getCurrentItem() == this.pageIndex) {
                PracticePagerAdapter practicePagerAdapter = this.activity.pagerAdapter;
                if (practicePagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                }
                // The pager keeps its fragments under the tag "f" + item id
                androidx.fragment.app.Fragment fragment = this.activity.o().findFragmentByTag(FragmentTags.tagFor("f", practicePagerAdapter.d(this.pageIndex)));
                Object obj = null;
                // A fragment that is missing or not a PracticeFragment becomes null, which ends
                // the branch without recording anything.
                if (!(fragment instanceof PracticeFragment)) {
                    fragment = null;
                }
                PracticeFragment practiceFragment = (PracticeFragment) fragment;
                if (practiceFragment != null) {
                    LessonPracticeViewModel practiceModel = practiceFragment.getLessonViewModel();
                    Practice practice = practiceFragment.getCurrentPractice();
                    // Recording also needs a current practice and the fragment's own view model in
                    // level-assessment mode. The host activity must implement PracticeHost to be
                    // notified.
                    if (practice != null && practiceModel.isLevelAssessment) {
                        androidx.fragment.app.FragmentActivity hostActivity = practiceFragment.getActivity();
                        if (hostActivity instanceof PracticeHost) {
                            obj = hostActivity;
                        }
                        PracticeHost practiceHost = (PracticeHost) obj;
                        if (practiceHost != null) {
                            // Time ran out: the visible practice counts as answered wrong
                            practiceModel.recordAnswer(practice.getId(), false);
                            // recordAnswer runs before onPracticeAnswered, so the stored result
                            // already exists when the host is called.
                            practiceHost.onPracticeAnswered();
                        }
                    }
                }
            }
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        PracticeActivity practiceActivity = this.activity;
        // Elapsed share in percent, capped at 100. With timeoutMillis 30000 and 12000 ms left,
        // (18000 * 100) / 30000 = 60.
        int clamp = kotlin.ranges.RangesKt.coerceAtMost((int) (((practiceActivity.timeoutMillis - j) * 100) / practiceActivity.timeoutMillis), 100);
        StoryPlayerBinding storyPlayerBinding = this.activity.binding;
        if (storyPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CircularProgressIndicator) storyPlayerBinding.circularProgress).setProgress(clamp);
        StoryPlayerBinding storyPlayerBinding2 = this.activity.binding;
        if (storyPlayerBinding2 != null) {
            ((TextView) storyPlayerBinding2.timerText).setText(((int) (j / 1000)) + "\"");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
