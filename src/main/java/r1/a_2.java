package r1;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Merged no-argument action; kind 5 closes the practice screen behind its result dialog. */
public final class a_2 implements Function0<Object> {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        ((Activity) target).finish();
        return Unit.INSTANCE;
    }
}
