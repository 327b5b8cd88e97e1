/*
 * Applies each emitted set of completed ids to the story preview's player adapter. c builds a
 * fresh collector through create, which stores the set in completedIds, and then runs
 * invokeSuspend on it with Unit; invokeSuspend writes the set into the adapter's selection and
 * then calls the adapter's f().
 */
package app.playersync;

import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.ContentAdapter;
import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment;

import java.util.Set;

public final class CompletedIdsCollector extends u6.h_2 implements C6.p_2 {
    /**
     * Holds the Set passed to create; it is typed Object and cast back to Set in invokeSuspend.
     */
    public Object completedIds;
    public final StoryPreviewFragment fragment;

    public CompletedIdsCollector(StoryPreviewFragment storyPreviewFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = storyPreviewFragment;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        CompletedIdsCollector completedIdsCollector = (CompletedIdsCollector) create((Set) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded; c always returns Unit.
        completedIdsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CompletedIdsCollector completedIdsCollector = new CompletedIdsCollector(this.fragment, continuation);
        completedIdsCollector.completedIds = obj;
        return completedIdsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        Set set = (Set) this.completedIds;
        StoryPreviewFragment storyPreviewFragment = this.fragment;
        ContentAdapter contentAdapter = storyPreviewFragment.playerAdapter;
        // playerAdapter is checked first, and while it is still null the Kotlin lateinit error is
        // thrown, so the selection is never changed.
        if (contentAdapter != null) {
            // A null set fails here, before the adapter's fields are touched.
            Intrinsics.checkNotNullParameter(set, "newCompletedIds");
            contentAdapter.selection = set;
            contentAdapter.f();
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
        throw null;
    }
}
