/*
 * Coroutine body run on each emitted list of item ids: it refills the pager adapter's list and
 * resets the top progress bar and the "1 / n" counter. invoke builds a fresh instance through
 * create, which stores the list in ids, then runs invokeSuspend. For a non-empty list it posts
 * work to the pager; for an empty one it clears the current page and the timer.
 */
package app.ui.handlers;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ir.zalrotec.ui.activity.PracticeActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.StoryPlayerBinding;
import app.ui.adapter.PracticePagerAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Puts a new list of practice item ids into the pager and resets the progress display. */
public final class PracticeIdsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PracticeActivity activity;
    public Object ids;
    public PracticeIdsUpdater(PracticeActivity p1, Continuation p2) {
        super(2, p2);
        this.activity = p1;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call gets its own instance, so one emission's ids never leak into another.
        return ((PracticeIdsUpdater) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PracticeIdsUpdater updater = new PracticeIdsUpdater(activity, continuation);
        updater.ids = value;
        return updater;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.z(result);
        List ids = (List) this.ids;
        PracticePagerAdapter pracpagAdapt = activity.pagerAdapter;
        ArrayList arrayList = pracpagAdapt.itemIds;
        // Clearing and refilling keeps the same list object the adapter reads from, so the adapter
        // does not need a new list reference.
        arrayList.clear();
        arrayList.addAll(ids);
        pracpagAdapt.notifyItemsChanged();
        int size2 = ids.size();
        // Clamping to 1 keeps the bar's max from going below zero. Three ids give max 2 and "1 /
        // 3"; an empty list gives max 0 and "1 / 1".
        if (size2 < 1) size2 = 1;
        StoryPlayerBinding storyPlayerBinding = activity.binding;
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) storyPlayerBinding.topView;
        linearProgressIndicator.setMax(size2 - 1);
        StoryPlayerBinding storyPlayerBinding2 = activity.binding;
        ((LinearProgressIndicator) storyPlayerBinding2.topView).setProgress(0);
        StoryPlayerBinding storyPlayerBinding3 = activity.binding;
        ((TextView) storyPlayerBinding3.counterText).setText("1 / " + size2);
        // post queues the task on the pager's message queue, so it runs after the current update
        // has finished.
        if (!ids.isEmpty()) {
            StoryPlayerBinding storyPlayerBinding4 = activity.binding;
            ((ViewPager2) storyPlayerBinding4.pager).post(new G2.o_2(28, activity));
        } else {
            // Deactivates the old page before currentPage is reset to -1; the bounds check in
            // PracticeFragmentCallbacks rejects that value, so the timer stays off.
            activity.setPageActive(activity.currentPage, false);
            activity.currentPage = -1;
            activity.cancelTimer();
        }
        return Unit.INSTANCE;
    }
}
