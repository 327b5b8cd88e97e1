/*
 * Launch block for AudioPlayerViewModel. invoke ignores the scope and calls loadPlayer with the
 * stored view model, the player id and the launching continuation. It returns loadPlayer's result
 * or suspension marker unchanged, so loading runs inside the launching coroutine.
 */
package audioplayer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs loadPlayer (LoadPlayerCoroutineKt) in the launching coroutine. */
public final class LoadPlayerCoroutine implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final AudioPlayerViewModel owner;
    private final int playerId;

    public LoadPlayerCoroutine(AudioPlayerViewModel owner, int playerId, Continuation<?> completion) {
        this.owner = owner;
        this.playerId = playerId;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return LoadPlayerCoroutineKt.loadPlayer(owner, playerId, continuation);
    }
}
