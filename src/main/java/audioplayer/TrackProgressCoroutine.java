/*
 * Launch block for AudioPlayerViewModel. invoke ignores the scope and calls trackProgress with the
 * stored view model and the launching continuation, returning its result or suspension marker
 * unchanged inside the launching coroutine.
 */
package audioplayer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs trackProgress (TrackProgressCoroutineKt) in the launching coroutine. */
public final class TrackProgressCoroutine implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final AudioPlayerViewModel owner;

    public TrackProgressCoroutine(AudioPlayerViewModel owner, Continuation<?> completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return TrackProgressCoroutineKt.trackProgress(owner, continuation);
    }
}
