/*
 * Runs as a two-argument suspend block whose only effect is a toast. c creates a new instance
 * through create, executes invokeSuspend immediately and returns Unit.
 */
package audioplayer;

import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

import C6.p_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import u6.h_2;

/**
 * Shows a fixed toast with the view model's context each time it runs. The CoroutineScope argument is
 * ignored. Length 0 is Toast.LENGTH_SHORT, and Toast needs a thread with a Looper.
 */
public final class ToastCoroutine extends h_2 implements p_2 {

    /**
     * Supplies the context used for the toast; the coroutine keeps no other state.
     */
    public final AudioPlayerViewModel viewModel;

    public ToastCoroutine(AudioPlayerViewModel viewModel, Continuation continuation1) {
        super(2, continuation1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object p0, Object p1) {
        CoroutineScope p = (CoroutineScope) p0;
        Continuation c = (Continuation) p1;
        ToastCoroutine coroutine = (ToastCoroutine) create(p, c);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation1) {
        // The value argument is dropped, so every instance is built the same way.
        return new ToastCoroutine(this.viewModel, continuation1);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.z(result);
        AudioPlayerViewModel vm = this.viewModel;
        Context ctx = vm.context;
        // The message is a fixed literal shown as is; no state shapes it.
        Toast.makeText(ctx, "\u0644\u0637\u0641\u0627 \u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f!", 0).show();
        return Unit.INSTANCE;
    }
}
