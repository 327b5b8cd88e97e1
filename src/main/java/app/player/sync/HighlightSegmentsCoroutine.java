/*
 * Rebuilds the whole story text from a list of segments and restores the highlight on the current
 * one. create stores the list, and invoke runs invokeSuspend immediately. invokeSuspend refills
 * the fragment's shared textBuilder and its list of segment ranges, reapplies the highlight at
 * fragment.selectedIndex and sets the text. It then picks the text size and font from autoPlay.
 * The index-highlighting coroutine reads these ranges, so its lookups match the text only after
 * this has run for the current list.
 */
package app.player.sync;

import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import databinding.StoryPlayerBinding;

import ir.zalrotec.R;
import ir.zalrotec.data.local.table.PlayerSegment;
import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.List;

/*
  کلاس HighlightSegmentsCoroutine مسئول به‌روزرسانی متن متون بر اساس بخش‌های داستان، هایلایت بخش جاری پخش و تنظیم فونت و اندازه متن بر اساس حالت پخش خودکار است. این کلاس همچنین محدوده هر بخش را در speedText محاسبه کرده و با جابجایی خودکار، بخش جاری را برگزیده و اسکرول می‌کند.
 */
public final class HighlightSegmentsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoryPlayerFragment fragment;

    public HighlightSegmentsCoroutine(StoryPlayerFragment fragment, Continuation continuation) { super(2, continuation); this.fragment = fragment; }


    @Override
    public final Continuation create(Object segmentList, Continuation continuation) {
        HighlightSegmentsCoroutine task = new HighlightSegmentsCoroutine(fragment, continuation);
        task.item = segmentList;
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        HighlightSegmentsCoroutine tr = (HighlightSegmentsCoroutine) create((List<? extends PlayerSegment>) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        tr.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        List<? extends PlayerSegment> segments = (List<? extends PlayerSegment>) this.item;
        SpannableStringBuilder sb = fragment.textBuilder;
        // The builder and the range list are emptied together, so range i keeps matching the i-th
        // segment of the new list.
        sb.clear();
        fragment.segments.clear();

        for (PlayerSegment segment : segments) {
            // In autoPlay mode the textFa variant is shown when it is non-null and not blank,
            // otherwise getText. The choice is made per segment, so some segments can fall back
            // while others do not.
            String seg = fragment.autoPlay && segment.getTextFa() != null && !StringsKt.isBlank(segment.getTextFa()) ? segment.getTextFa() : segment.getText();
            int start = sb.length();
            sb.append(seg);
            int end = sb.length();
            // The stored range covers only the segment text, not the separator space appended
            // next. For segments "Hi" and "there" the text becomes "Hi there " with ranges (0,2)
            // and (3,8).
            fragment.segments.add(new Pair(Integer.valueOf(start), Integer.valueOf(end)));
            sb.append(" ");
        }

        // Removes any background span still attached after the rebuild, so only the highlight
        // added below remains.
        for (BackgroundColorSpan span : sb.getSpans(0, sb.length(), BackgroundColorSpan.class)) sb.removeSpan(span);

        // selectedIndex may point past the end of a shorter new list. getOrNull then returns null,
        // and the text is shown with no highlight and no scroll.
        Pair range = (Pair) CollectionsKt.getOrNull(fragment.segments, fragment.selectedIndex);
        if (range != null) {
            int s = ((Number) range.getFirst()).intValue();
            int e = ((Number) range.getSecond()).intValue();
            int color = fragment.getResources().getColor(R.color.highlightColor, null);
            sb.setSpan(new BackgroundColorSpan(color), s, e, 33);
            // The scroll is posted so that it runs after the new text is set below. Mode 0 of
            // ScrollToLineTask behaves the same as the mode the index coroutine uses.
            StoryPlayerBinding b = fragment.binding;
            ((NestedScrollView) b.scrollView).post(new ScrollToLineTask(fragment, s, 0));
        }

        StoryPlayerBinding b = fragment.binding;
        ((TextView) b.storyText).setText(sb);

        if (fragment.autoPlay) {
            // getDimension returns pixels, so setTextSize is called with unit 0, COMPLEX_UNIT_PX.
            // The bold size and one font resource go with autoPlay.
            float size = fragment.getResources().getDimension(R.dimen.textSizeBold);
            StoryPlayerBinding bb = fragment.binding;
            ((TextView) bb.storyText).setTextSize(0, size);
            StoryPlayerBinding bbb = fragment.binding;
            ((TextView) bbb.storyText).setTypeface(ResourcesCompat.getFont(fragment.requireContext(), 2131296259));
        } else {
            // Outside autoPlay the regular size and a different font resource are used, so
            // toggling the mode and then rebuilding switches both.
            float size = fragment.getResources().getDimension(R.dimen.textSize);
            StoryPlayerBinding bb = fragment.binding;
            ((TextView) bb.storyText).setTextSize(0, size);
            StoryPlayerBinding bbb = fragment.binding;
            ((TextView) bbb.storyText).setTypeface(ResourcesCompat.getFont(fragment.requireContext(), 2131296263));
        }

        return Unit.INSTANCE;
    }

    public Object item;
}
