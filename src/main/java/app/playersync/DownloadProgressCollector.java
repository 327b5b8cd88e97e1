/*
 * Mirrors each emitted download percentage onto the story preview. The circular progress bar and
 * its percent label always follow the value, while the download button, the progress container and
 * the progress-info panel are shown or hidden by the range it falls in. c unboxes the number and
 * passes it through create to a fresh instance, whose invokeSuspend does the view work. Every
 * binding read is checked with checkNotNull, so the collector needs the fragment's view to be
 * alive.
 */
package app.playersync;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;

import databinding.StoryPreviewBinding;
import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment;

public final class DownloadProgressCollector extends u6.h_2 implements C6.p_2 {
    /**
     * Set once in create through Number.intValue, so a wider numeric type is narrowed to int.
     */
    public int progress;
    public final StoryPreviewFragment fragment;

    public DownloadProgressCollector(StoryPreviewFragment storyPreviewFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = storyPreviewFragment;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        DownloadProgressCollector downloadProgressCollector = (DownloadProgressCollector) create(Integer.valueOf(intValue), (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        downloadProgressCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DownloadProgressCollector downloadProgressCollector = new DownloadProgressCollector(this.fragment, continuation);
        downloadProgressCollector.progress = ((Number) obj).intValue();
        return downloadProgressCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        int i = this.progress;
        StoryPreviewFragment storyPreviewFragment = this.fragment;
        StoryPreviewBinding storyPreviewBinding = storyPreviewFragment.binding;
        Intrinsics.checkNotNull(storyPreviewBinding);
        storyPreviewBinding.circularProgress.setProgress(i);
        StoryPreviewBinding storyPreviewBinding2 = storyPreviewFragment.binding;
        Intrinsics.checkNotNull(storyPreviewBinding2);
        // Example: a value of 42 sets the bar to 42 and shows 42% in the label.
        storyPreviewBinding2.percentText.setText(i + "%");
        // Values of 100 or more hide the container and the button and show the progress-info root;
        // a value above 100 still prints its own number in the label.
        if (i >= 100) {
            StoryPreviewBinding storyPreviewBinding3 = storyPreviewFragment.binding;
            Intrinsics.checkNotNull(storyPreviewBinding3);
            View view = storyPreviewBinding3.circularProgressContainer;
            Intrinsics.checkNotNullExpressionValue(view, "circularProgressContainer");
            view.setVisibility(8);
            StoryPreviewBinding storyPreviewBinding4 = storyPreviewFragment.binding;
            Intrinsics.checkNotNull(storyPreviewBinding4);
            View view2 = storyPreviewBinding4.btnDownloadStory;
            Intrinsics.checkNotNullExpressionValue(view2, "btnDownloadStory");
            view2.setVisibility(8);
            StoryPreviewBinding storyPreviewBinding5 = storyPreviewFragment.binding;
            Intrinsics.checkNotNull(storyPreviewBinding5);
            LinearLayout linearLayout = (LinearLayout) storyPreviewBinding5.progressInfo.root;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
            linearLayout.setVisibility(0);
        } else if (i == 0) {
            StoryPreviewBinding storyPreviewBinding6 = storyPreviewFragment.binding;
            Intrinsics.checkNotNull(storyPreviewBinding6);
            View view3 = storyPreviewBinding6.btnDownloadStory;
            Intrinsics.checkNotNullExpressionValue(view3, "btnDownloadStory");
            view3.setVisibility(0);
        } else {
            StoryPreviewBinding storyPreviewBinding7 = storyPreviewFragment.binding;
            Intrinsics.checkNotNull(storyPreviewBinding7);
            View view4 = storyPreviewBinding7.btnDownloadStory;
            Intrinsics.checkNotNullExpressionValue(view4, "btnDownloadStory");
            view4.setVisibility(8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
