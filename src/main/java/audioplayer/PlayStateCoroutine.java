/*
 * Mirrors a stream of Boolean play states onto the fragment's play/pause view. c wraps each value
 * in a fresh coroutine through create and runs invokeSuspend at once. That step maps true to view
 * state 1 and false to view state 2.
 */
package audioplayer;

import kotlin.jvm.internal.Intrinsics;
import ir.zalrotec.ui.component.custom.reusable.PlayPauseView;
import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment;

import app.lesson2.EditProfileBinding;

import C6.p_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import u6.h_2;

public final class PlayStateCoroutine extends h_2 implements p_2 {

    public boolean isPlaying;
    public final AudioPlayerFragment fragment;

    public PlayStateCoroutine(AudioPlayerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object value, Object continuation) {
        Boolean playing = (Boolean) value;
        playing.booleanValue();
        // A new instance for each value keeps isPlaying from being shared between emissions.
        PlayStateCoroutine coroutine = (PlayStateCoroutine) create(playing, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object t, Continuation continuation) {
        PlayStateCoroutine coroutine = new PlayStateCoroutine(this.fragment, continuation);
        coroutine.isPlaying = (Boolean) t;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        android.support.v4.media.session.b_2.z(res);
        boolean playing = this.isPlaying;
        EditProfileBinding b = this.fragment.binding;
        // Throws if the binding has been cleared, so values must only arrive while the fragment's
        // view exists.
        Intrinsics.checkNotNull(b);
        ((PlayPauseView) b.playPauseView).setState(playing ? 1 : 2);
        return Unit.INSTANCE;
    }
}
