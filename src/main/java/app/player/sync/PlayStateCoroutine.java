/*
 * Shows a boolean playing state on the play/pause control. create stores the value in playing, and
 * invoke runs invokeSuspend at once. invokeSuspend maps true to view state 1 and false to view
 * state 2 on the fragment's playPauseView.
 */
package app.player.sync;

import databinding.StoryPlayerBinding;

import ir.zalrotec.ui.component.custom.reusable.PlayPauseView;
import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoryPlayerFragment fragment;

    public PlayStateCoroutine(StoryPlayerFragment fragment, Continuation continuation) { super(2, continuation); this.fragment = fragment; }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        PlayStateCoroutine task = new PlayStateCoroutine(fragment, continuation);
        task.playing = ((Boolean) state).booleanValue();
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean state = ((Boolean) p1).booleanValue();
        PlayStateCoroutine tr = (PlayStateCoroutine) create(Boolean.valueOf(state), (Continuation) p2);
        Unit result = Unit.INSTANCE;
        tr.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean state = this.playing;
        // The view is set on every call, even when the value has not changed since the last one.
        StoryPlayerBinding b = fragment.binding;
        ((PlayPauseView) b.playPauseView).setState(state ? 1 : 2);
        return Unit.INSTANCE;
    }

    public boolean playing;
}
