/*
 * Moves the reading highlight to one segment of the story text, given that segment's index. create
 * stores the index in segmentIndex, and invoke builds a fresh instance and runs invokeSuspend at
 * once. invokeSuspend records the index on the fragment, strips the background spans from the
 * shared builder, paints the matching range and queues a scroll to it. textBuilder, segments and
 * selectedIndex on the fragment are shared with the segment-rebuilding coroutine, which reads
 * selectedIndex back when it rebuilds the text.
 */
package app.player.sync;

import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import databinding.StoryPlayerBinding;

import ir.zalrotec.R;
import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/*
  کلاس HighlightIndexCoroutine مسئول هایلایت کردن بخش جاری متن در حین پخش داستان است. این کلاس با دریافت شناسه بخش جاری، رنگ پس‌زمینه را به بازه مشخص شده اعمال کرده و در صورت نیاز متن را اسکرول می‌کند تا بخش هایلایت شده در دید کاربر باشد.
 */
public final class HighlightIndexCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoryPlayerFragment fragment;

    public HighlightIndexCoroutine(StoryPlayerFragment fragment, Continuation continuation) { super(2, continuation); this.fragment = fragment; }


    @Override
    public final Continuation create(Object index, Continuation continuation) {
        HighlightIndexCoroutine task = new HighlightIndexCoroutine(fragment, continuation);
        task.segmentIndex = ((Number) index).intValue();
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invokeSuspend never suspends here, so the whole update runs synchronously inside invoke,
        // and Unit is returned whatever happens.
        HighlightIndexCoroutine tr = (HighlightIndexCoroutine) create(Integer.valueOf(((Number) p1).intValue()), (Continuation) p2);
        Unit result = Unit.INSTANCE;
        tr.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int idx = this.segmentIndex;
        // The index is stored before the range lookup, so a later rebuild of the text highlights
        // this segment even if it has no range yet.
        fragment.selectedIndex = idx;

        SpannableStringBuilder sb = fragment.textBuilder;
        // Every background span is removed, not just the previous highlight, so at most one
        // highlight remains after this call.
        for (BackgroundColorSpan span : sb.getSpans(0, sb.length(), BackgroundColorSpan.class)) sb.removeSpan(span);

        // getOrNull gives null for a negative index or one past the end; the old highlight is then
        // still cleared, but nothing is painted or scrolled.
        Pair range = (Pair) CollectionsKt.getOrNull(fragment.segments, idx);
        if (range != null) {
            int s = ((Number) range.getFirst()).intValue();
            int e = ((Number) range.getSecond()).intValue();
            int color = fragment.getResources().getColor(R.color.highlightColor, null);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. For ranges (0,5) and (6,12) and index 1,
            // characters 6 to 11 get the colour.
            sb.setSpan(new BackgroundColorSpan(color), s, e, 33);
            // The scroll is posted, so it runs after the setText below has been applied.
            StoryPlayerBinding b = fragment.binding;
            ((NestedScrollView) b.scrollView).post(new ScrollToLineTask(fragment, s, 1));
        }

        StoryPlayerBinding b = fragment.binding;
        ((TextView) b.storyText).setText(sb);

        return Unit.INSTANCE;
    }

    public int segmentIndex;
}
