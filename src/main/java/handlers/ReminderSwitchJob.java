/*
 * Collects the repository's dark-mode flow with collectLatest and hands each value to a
 * SwitchSyncer bound to the given switch, so a newer value cancels a sync that has not finished.
 * create copies the activity and the switch into a new instance, and invoke starts it, so the
 * state machine begins at label 0 on every launch.
 */
package handlers;

import com.google.android.material.materialswitch.MaterialSwitch;

import app.ui.handlers.SwitchSyncer;

import ir.zalrotec.ui.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/** Keeps the drawer's theme switch on the stored dark-mode setting, for as long as the activity lives. */
public final class ReminderSwitchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * The switch is kept from construction, so the job keeps syncing the same view it was created
     * with.
     */
    public final MaterialSwitch switchView;
    public int label;

    public ReminderSwitchJob(MainActivity activity, MaterialSwitch switchView, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.switchView = switchView;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReminderSwitchJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReminderSwitchJob(activity, switchView, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before collecting so that the resumed call takes the else branch, which rethrows
            // a failed collection and otherwise returns Unit.
            label = 1;
            Object collected = FlowKt.collectLatest(activity.aiRepository.getDarkModeFlow(), new SwitchSyncer(switchView, null), this);
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
