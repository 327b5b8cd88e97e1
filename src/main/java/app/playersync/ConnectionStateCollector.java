/*
 * Sets the visibility of the story preview's circular progress container from each emitted
 * Boolean, combined with the view model's current progress. c unboxes the value, create copies it
 * into visible on a new instance, and invokeSuspend on that instance decides and applies the
 * visibility.
 */
package app.playersync;

import kotlin.jvm.internal.Intrinsics;
import databinding.StoryPreviewBinding;
import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment;

public final class ConnectionStateCollector extends u6.h_2 implements C6.p_2 {
    /**
     * Copied from the emitted Boolean in create; true forces the container to be shown whatever
     * the progress is.
     */
    public boolean visible;
    public final StoryPreviewFragment fragment;

    public ConnectionStateCollector(StoryPreviewFragment storyPreviewFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = storyPreviewFragment;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        ConnectionStateCollector connectionStateCollector = (ConnectionStateCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        connectionStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ConnectionStateCollector connectionStateCollector = new ConnectionStateCollector(this.fragment, continuation);
        connectionStateCollector.visible = ((Boolean) obj).booleanValue();
        return connectionStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        boolean z = this.visible;
        StoryPreviewFragment storyPreviewFragment = this.fragment;
        // Shown when the flag is set, otherwise only while progress is between 1 and 99.
        boolean z2 = true;
        if (!z) {
            // Read only when visible is false; the value is cast to Number, so it has to be
            // non-null here.
            int intValue = ((Number) storyPreviewFragment.getViewModel().getProgress().getValue()).intValue();
            // Example: progress 0 or 100 hides the container, while progress 50 keeps it shown.
            if (1 > intValue || intValue >= 100) {
                z2 = false;
            }
        }
        StoryPreviewBinding storyPreviewBinding = storyPreviewFragment.binding;
        // checkNotNull throws if the view binding has been cleared, so this collector has to run
        // only while the fragment's view exists.
        Intrinsics.checkNotNull(storyPreviewBinding);
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden container takes no layout space.
        storyPreviewBinding.circularProgressContainer.setVisibility(z2 ? 0 : 8);
        return kotlin.Unit.INSTANCE;
    }
}
