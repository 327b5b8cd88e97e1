/*
 * Receives a boolean playing flag and pushes it into the fragment's play-pause view. Each call to
 * c builds a fresh instance through create, which stores the unboxed flag, then runs invokeSuspend
 * on that new instance, so each value gets its own instance and the receiver's playing field is
 * left untouched.
 */
package grammar.player;

import ir.zalrotec.ui.component.custom.reusable.PlayPauseView;
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment;

public final class PlayPauseStateUpdate extends u6.h_2 implements C6.p_2 {
    public final GrammarPlayerFragment fragment;
    public boolean playing;

    public PlayPauseStateUpdate(GrammarPlayerFragment grammarPlayerFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = grammarPlayerFragment;
    }

    @Override
    public final Object c(Object obj, Object completion) {
        return ((PlayPauseStateUpdate) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        PlayPauseStateUpdate playPauseStateUpdate = new PlayPauseStateUpdate(this.fragment, completion);
        // Without this assignment the new instance would keep the default false and always show
        // state 2.
        playPauseStateUpdate.playing = ((Boolean) obj).booleanValue();
        return playPauseStateUpdate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        ((PlayPauseView) this.fragment.binding.playPauseView).setState(this.playing ? 1 : 2);
        return kotlin.Unit.INSTANCE;
    }
}
