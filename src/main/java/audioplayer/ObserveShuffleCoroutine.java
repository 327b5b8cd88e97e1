/*
 * Launch block for AudioPlayerFragment. invoke discards the scope and passes the stored fragment
 * and the launching continuation to observeShuffle. It returns that call's result or suspension
 * marker unchanged, so the observation runs inside the launching coroutine.
 */
package audioplayer;

import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment;import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs observeShuffle (ObserveShuffleCoroutineKt) in the launching coroutine. */
public final class ObserveShuffleCoroutine implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final AudioPlayerFragment owner;

    public ObserveShuffleCoroutine(AudioPlayerFragment owner, Continuation<?> completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return ObserveShuffleCoroutineKt.observeShuffle(owner, continuation);
    }
}
