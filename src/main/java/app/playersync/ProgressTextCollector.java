/*
 * Renders each emitted o6.k value into the story preview's progress-info panel: the progress bar,
 * a remaining-time line and that line's typeface. c hands the value to create, which stores it in
 * progressState on a new instance. That instance's invokeSuspend reads field t as an int and field
 * u as a long before writing to the binding.
 */
package app.playersync;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ProgressBar;
import android.widget.TextView;

import databinding.StoryPreviewBinding;
import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment;

public final class ProgressTextCollector extends u6.h_2 implements C6.p_2 {
    public Object progressState;
    public final StoryPreviewFragment fragment;

    public ProgressTextCollector(StoryPreviewFragment storyPreviewFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = storyPreviewFragment;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        ProgressTextCollector progressTextCollector = (ProgressTextCollector) create((o6.k) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        progressTextCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ProgressTextCollector progressTextCollector = new ProgressTextCollector(this.fragment, continuation);
        progressTextCollector.progressState = obj;
        return progressTextCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        o6.k downloadProgress = (o6.k) this.progressState;
        // t has to be a Number; it drives both the bar and the trailing percentage in the text.
        int intValue = ((Number) downloadProgress.t).intValue();
        long longValue = ((Number) downloadProgress.u).longValue();
        StoryPreviewFragment storyPreviewFragment = this.fragment;
        StoryPreviewBinding storyPreviewBinding = storyPreviewFragment.binding;
        Intrinsics.checkNotNull(storyPreviewBinding);
        ((ProgressBar) storyPreviewBinding.progressInfo.progressBar).setProgress(intValue);
        // Example: with t = 40 and u = 12, this gives 12 followed by fixed text, and the full line
        // becomes a leading space, that part, a fixed label with a separator, then 40%.
        String q = longValue + " \u062f\u0642\u06cc\u0642\u0647 ";
        StoryPreviewBinding storyPreviewBinding2 = storyPreviewFragment.binding;
        Intrinsics.checkNotNull(storyPreviewBinding2);
        ((TextView) storyPreviewBinding2.progressInfo.remainingText).setText(" " + q
                + " \u0628\u0627\u0642\u06cc\u200c\u0645\u0627\u0646\u062f\u0647  \u2022  " + intValue + "%");
        // The typeface is set again on every emission; requireContext throws IllegalStateException
        // once the fragment is no longer attached.
        StoryPreviewBinding storyPreviewBinding3 = storyPreviewFragment.binding;
        Intrinsics.checkNotNull(storyPreviewBinding3);
        ((TextView) storyPreviewBinding3.progressInfo.remainingText).setTypeface(G.l_2.a(storyPreviewFragment.requireContext(), 2131296259));
        return kotlin.Unit.INSTANCE;
    }
}
