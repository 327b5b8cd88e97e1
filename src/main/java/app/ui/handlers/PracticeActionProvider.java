/*
 * Forwards invoke to a PracticeActivity method chosen by kind: 0 calls c, 1 calls e and any other
 * kind calls d, returning that method's result unchanged.
 */
package app.ui.handlers;

import ir.zalrotec.ui.activity.PracticeActivity;

public final class PracticeActionProvider extends D6.k implements C6.a_2 {
    public final int kind;
    public final PracticeActivity activity;

    public PracticeActionProvider(PracticeActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.c();
            case 1:
                return this.activity.e();
            default:
                return this.activity.d();
        }
    }
}
