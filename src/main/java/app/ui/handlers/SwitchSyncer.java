/*
 * Coroutine body that copies each emitted boolean onto a MaterialSwitch. create unboxes the value
 * into checked, and invokeSuspend applies it.
 */
package app.ui.handlers;

import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Sets a switch to each emitted checked state. */
public final class SwitchSyncer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MaterialSwitch switchView;
    public boolean checked;
    public SwitchSyncer(MaterialSwitch s, Continuation continuation) {
        super(2, continuation);
        this.switchView = s;
    }

    /**
     * Always returns Unit, whatever invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        SwitchSyncer s = (SwitchSyncer) create(p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        s.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SwitchSyncer syncer = new SwitchSyncer(switchView, continuation);
        // A value that is not a Boolean throws ClassCastException here, and a null throws
        // NullPointerException.
        syncer.checked = ((Boolean) value).booleanValue();
        return syncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.z(result);
        // This is set on every emission, even when the switch already shows that state.
        switchView.setChecked(checked);
        return Unit.INSTANCE;
    }
}
