/*
 * Launch block for AudioPlayerFragment. invoke drops the scope and hands the stored fragment and
 * the launching continuation to observeVolume. It returns that call's result or suspension marker
 * as is, so observation runs inside the launching coroutine.
 */
package audioplayer;

import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment;import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs observeVolume (ObserveVolumeCoroutineKt) in the launching coroutine. */
public final class ObserveVolumeCoroutine implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final AudioPlayerFragment owner;

    public ObserveVolumeCoroutine(AudioPlayerFragment owner, Continuation<?> completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return ObserveVolumeCoroutineKt.observeVolume(owner, continuation);
    }
}
