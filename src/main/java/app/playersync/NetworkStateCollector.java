/*
 * Runs on each emitted Boolean to set the story preview download button's alpha. create discards
 * the emitted value, so invokeSuspend sets the alpha only from fragment.isFreeAccessible(): 1.0
 * when it returns true and 0.5 otherwise.
 */
package app.playersync;

import kotlin.jvm.internal.Intrinsics;
import databinding.StoryPreviewBinding;
import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment;

public final class NetworkStateCollector extends u6.h_2 implements C6.p_2 {
    public final StoryPreviewFragment fragment;

    public NetworkStateCollector(StoryPreviewFragment storyPreviewFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = storyPreviewFragment;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // The value is unboxed and boxed again but never stored; a new instance is still created
        // for every emission.
        NetworkStateCollector networkStateCollector = (NetworkStateCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        networkStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NetworkStateCollector(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        StoryPreviewFragment storyPreviewFragment = this.fragment;
        StoryPreviewBinding storyPreviewBinding = storyPreviewFragment.binding;
        // Throws if the view binding has been cleared, so emissions must stop before the
        // fragment's view is destroyed.
        Intrinsics.checkNotNull(storyPreviewBinding);
        storyPreviewBinding.btnDownloadStory.setAlpha(storyPreviewFragment.isFreeAccessible() ? 1.0f : 0.5f);
        return kotlin.Unit.INSTANCE;
    }
}
