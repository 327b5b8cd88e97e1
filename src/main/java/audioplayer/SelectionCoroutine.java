/*
 * Moves the transcript highlight to a newly selected segment index without rebuilding the text. It
 * stores the index in fragment.retryCount, so a later rebuild by SegmentRenderCoroutine highlights
 * the same segment. It then strips existing background spans, highlights the stored range from
 * fragment.items and posts a scroll to it. It relies on items and spannableBuilder already being
 * filled for the current segments.
 */
package audioplayer;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.lesson2.EditProfileBinding;

import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment;

import C6.p_2;

import G.l_2;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import u6.h_2;

public final class SelectionCoroutine extends h_2 implements p_2 {

    public int idx;
    public final AudioPlayerFragment fragment;

    public SelectionCoroutine(AudioPlayerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object value, Object continuation) {
        int index = ((Number) value).intValue();
        Continuation coro = (Continuation) continuation;
        SelectionCoroutine coroutine = (SelectionCoroutine) create(Integer.valueOf(index), coro);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object t, Continuation continuation) {
        SelectionCoroutine coro = new SelectionCoroutine(this.fragment, continuation);
        coro.idx = ((Number) t).intValue();
        return coro;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        android.support.v4.media.session.b_2.z(res);
        int i = this.idx;
        AudioPlayerFragment fragment = this.fragment;
        // Stored before the lookup so the selection is kept even when no range exists for it yet.
        fragment.retryCount = i;
        SpannableStringBuilder builder = fragment.spannableBuilder;
        Object[] spans = builder.getSpans(0, builder.length(), BackgroundColorSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        for (Object span : spans) {
            builder.removeSpan((BackgroundColorSpan) span);
        }
        // Highlights the selected segment and scrolls to it
        Pair range = (Pair) p6.j.g0(i, fragment.items);
        if (range != null) {
            int start = ((Number) range.getFirst()).intValue();
            int end = ((Number) range.getSecond()).intValue();
            Resources resources = fragment.n();
            ThreadLocal cache = l_2.a;
            int color = resources.getColor(2131099796, null);
            builder.setSpan(new BackgroundColorSpan(color), start, end, 33);
            EditProfileBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((NestedScrollView) binding.scrollView).post(new ScrollToLineRunnable(fragment, start, 1));
        }
        // setText runs even without a range, so the removed highlights also disappear from the
        // view.
        EditProfileBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.contentText).setText(builder);
        return Unit.INSTANCE;
    }
}
