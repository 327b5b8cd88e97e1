/*
 * Runs as a coroutine body that collects the repository's dark-mode flow into
 * ThemeToggleHandler.INSTANCE. invoke builds a fresh copy through create, bound to the new
 * continuation, and starts it. invokeSuspend is the resumable state machine, with label recording
 * whether the collect call has already been made.
 */
package app.di;

import ai.AiRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The application-scope task: applies the night mode each time the stored dark-mode switch changes. */
public final class ExploreViewHolder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiRepository repository;
    /**
     * 0 before the collect call starts and 1 after; a resumed call reads it to skip straight to
     * completion.
     */
    public int label;

    public ExploreViewHolder(AiRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExploreViewHolder) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExploreViewHolder(repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before collecting so that a resume after suspension takes the else branch
            // instead of collecting a second time.
            label = 1;
            Object collected = repository.getDarkModeFlow().collect(ThemeToggleHandler.INSTANCE, this);
            // Returning the suspend marker parks the coroutine; any other value means the flow
            // completed, so the body finishes with Unit.
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
