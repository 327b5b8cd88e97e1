/*
 * Rebuilds the fragment's transcript whenever a new segment list arrives. It joins the segment
 * texts into the shared spannableBuilder and records each segment's character range in
 * fragment.items. It then highlights the range at fragment.retryCount and sets the result on
 * contentText. SelectionCoroutine later reuses the same builder and ranges to move the highlight,
 * so both coroutines depend on this one having filled them for the current list. Text size and
 * typeface follow isAutoPlay, matching the choice of alternate text.
 */
package audioplayer;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.lesson2.EditProfileBinding;

import ir.zalrotec.data.local.table.PlayerSegment;
import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment;

import C6.p_2;

import G.l_2;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import u6.h_2;

import java.util.ArrayList;
import java.util.List;

public final class SegmentRenderCoroutine extends h_2 implements p_2 {

    /**
     * The segment list handed to create; invokeSuspend casts it back to List.
     */
    public Object idx;
    public final AudioPlayerFragment fragment;

    public SegmentRenderCoroutine(AudioPlayerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object segments, Object continuation) {
        SegmentRenderCoroutine coroutine = (SegmentRenderCoroutine) create((List) segments, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SegmentRenderCoroutine coroutine = new SegmentRenderCoroutine(this.fragment, continuation);
        coroutine.idx = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.z(result);
        Iterable segments = (List) this.idx;
        AudioPlayerFragment fragment = this.fragment;
        SpannableStringBuilder builder = fragment.spannableBuilder;
        // Both are cleared first so that the ranges always index into the text being built; ranges
        // from an earlier list could point past its end.
        builder.clear();
        ArrayList ranges = fragment.items;
        ranges.clear();
        // Joins the segments and remembers where each one starts and ends
        for (PlayerSegment segment : (Iterable<PlayerSegment>) segments) {
            String alternateText;
            String text;
            // In auto-play the alternate text replaces the segment text. It falls back to
            // getText() when the alternate is null or StringsKt.isBlank matches it.
            if (fragment.isAutoPlay && (alternateText = segment.getTextFa()) != null && !StringsKt.isBlank(alternateText)) {
                text = segment.getTextFa();
                Intrinsics.checkNotNull(text);
            } else {
                text = segment.getText();
            }
            // Ranges leave out the separating space, so segments "ab" and "cd" give (0,2) and
            // (3,5) in "ab cd ".
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            Integer startValue = new Integer(start);
            Integer endValue = new Integer(end);
            ranges.add(new Pair(startValue, endValue));
            builder.append(" ");
        }

        // Every background highlight is removed before one is applied, so this pass leaves at most
        // one highlighted segment.
        Object[] spans = builder.getSpans(0, builder.length(), BackgroundColorSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        for (Object span : spans) {
            builder.removeSpan((BackgroundColorSpan) span);
        }
        // If no range comes back for retryCount, the text is shown without a highlight or scroll.
        Pair range = (Pair) p6.j.g0(fragment.retryCount, ranges);
        if (range != null) {
            int start = ((Number) range.getFirst()).intValue();
            int end = ((Number) range.getSecond()).intValue();
            Resources resources = fragment.n();
            ThreadLocal cache = l_2.a;
            int color = resources.getColor(2131099796, null);
            // The span covers only the segment text, not its trailing space.
            builder.setSpan(new BackgroundColorSpan(color), start, end, 33);
            // The scroll is posted so it runs after the setText below has been laid out;
            // ScrollToLineRunnable skips the scroll if no layout exists yet.
            EditProfileBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((NestedScrollView) binding.scrollView).post(new ScrollToLineRunnable(fragment, start, 0));
        }

        EditProfileBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.contentText).setText(builder);
        // Size and typeface switch on the same flag that picked the alternate text, so the two
        // stay consistent.
        if (fragment.isAutoPlay) {
            float dimension = fragment.n().getDimension(2131165380);
            EditProfileBinding binding1 = fragment.binding;
            Intrinsics.checkNotNull(binding1);
            ((TextView) binding1.contentText).setTextSize(0, dimension);
            EditProfileBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            ((TextView) binding2.contentText).setTypeface(l_2.a(fragment.Q(), 2131296259));
        } else {
            float dimension = fragment.n().getDimension(2131165379);
            EditProfileBinding binding1 = fragment.binding;
            Intrinsics.checkNotNull(binding1);
            ((TextView) binding1.contentText).setTextSize(0, dimension);
            EditProfileBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            ((TextView) binding2.contentText).setTypeface(l_2.a(fragment.Q(), 2131296263));
        }

        return Unit.INSTANCE;
    }
}
