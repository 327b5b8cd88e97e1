package handlers;

import ir.zalrotec.ui.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * On each resume, refreshes the signed-in user from the server (the header follows through the user flow); when the
 * refresh fails, the cached user stays.
 */
public final class ResumeSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public int label;

    public ResumeSyncJob(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResumeSyncJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResumeSyncJob(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            try {
                Object refreshed = activity.userRepository.refreshMeFromServer(this);
                if (refreshed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return refreshed;
                }
            } catch (Exception e) {
                // Offline, server down or token refused: the cached user stays.
            }
        }
        // A failed refresh (its result) is dropped as well: the cached user stays.
        return Unit.INSTANCE;
    }
}
