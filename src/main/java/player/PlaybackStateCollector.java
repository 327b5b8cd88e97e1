/*
 * Coroutine body run for each emitted playing flag. c boxes the value, create stores it unboxed in
 * a fresh instance, and invokeSuspend sets the fragment's PlayPauseView to state 1 when the flag
 * is true and to 2 when it is false.
 */
package player;

import kotlin.jvm.internal.Intrinsics;
import items.ExploreItemBinding;

import ir.zalrotec.ui.component.custom.reusable.PlayPauseView;
import ir.zalrotec.ui.fragment.conversation.ConversationFragment;

public final class PlaybackStateCollector extends u6.h_2 implements C6.p_2 {
    /**
     * Per-instance copy of the emitted value, read only by invokeSuspend.
     */
    public boolean playing;
    public final ConversationFragment fragment;

    public PlaybackStateCollector(ConversationFragment conversationFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = conversationFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PlaybackStateCollector playbackStateCollector = new PlaybackStateCollector(this.fragment, continuation);
        // Unboxing throws NullPointerException on null, so the collected flow must emit non-null
        // Booleans.
        playbackStateCollector.playing = ((Boolean) obj).booleanValue();
        return playbackStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        boolean z = this.playing;
        ExploreItemBinding exploreItemBinding = this.fragment.binding;
        // Throws NullPointerException if the fragment's binding is null when the value arrives.
        Intrinsics.checkNotNull(exploreItemBinding);
        ((PlayPauseView) exploreItemBinding.playPauseView).setState(z ? 1 : 2);
        return kotlin.Unit.INSTANCE;
    }

    @Override // C6.p_2
    public final Object c(Object obj, Object obj2) {
        return ((PlaybackStateCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
