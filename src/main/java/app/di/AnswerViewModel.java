/*
 * Runs as a hand-written coroutine state machine. invoke makes a fresh copy bound to the given
 * continuation and runs invokeSuspend. At label 0 that calls first on darkModeFlow. If first
 * suspends, the coroutine is later resumed with label 1 and returns the delivered value.
 */
package app.di;

import ai.AiRepository;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/** Suspend body that reads the stored dark-mode switch once (true: night mode). */
public final class AnswerViewModel extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiRepository repository;
    /**
     * 0 before the read starts, 1 once first has been called.
     */
    public int label;

    public AnswerViewModel(AiRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is passed to create, which ignores it.
        return ((AnswerViewModel) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets its own instance, so label is never shared between runs.
        return new AnswerViewModel(repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // label is set before calling first, so a resumption after suspending takes the else
            // branch.
            label = 1;
            result = FlowKt.first(repository.getDarkModeFlow(), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            // On resumption, a failure delivered by first is rethrown here; otherwise the result
            // is the flag's value.
            ResultKt.throwOnFailure(result);
        }
        return result;
    }
}
