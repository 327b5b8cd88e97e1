package leitner.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs initialSyncWorker (InitialSyncWorkerKt) in the launching coroutine. */
public final class InitialSyncWorker implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final LeitnerEntryViewModel viewModel;

    public InitialSyncWorker(LeitnerEntryViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return InitialSyncWorkerKt.initialSyncWorker((kotlinx.coroutines.CoroutineScope) scope, viewModel, continuation);
    }
}
