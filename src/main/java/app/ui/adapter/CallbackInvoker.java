/*
 * Turns a stored callback plus a fixed index and flag into a no-argument action: invoke, and
 * onClick through it, passes both values boxed to callback.c and returns Unit.
 */
package app.ui.adapter;

import C6.a_2;
import C6.p_2;

import C6.p_2;

import kotlin.Unit;

public final class CallbackInvoker implements a_2, android.view.View.OnClickListener {
    public final p_2 callback;
    public final int index;
    public final boolean flag;

    public CallbackInvoker(p_2 callback, int index, boolean flag) {
        this.callback = callback;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        Integer num = this.index;
        Boolean flagValue = this.flag;
        this.callback.c(num, flagValue);
        return Unit.INSTANCE;
    }

    /**
     * The clicked view is ignored, so one instance acts the same on any view it is attached to.
     */
    @Override
    public final void onClick(android.view.View view) {
        invoke();
    }
}
