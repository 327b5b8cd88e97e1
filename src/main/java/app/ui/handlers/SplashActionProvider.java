/*
 * Forwards invoke to a SplashActivity method chosen by kind: 0 calls c, 1 calls e and any other
 * kind calls d, returning that method's result unchanged.
 */
package app.ui.handlers;

import ir.zalrotec.ui.activity.SplashActivity;

public final class SplashActionProvider extends D6.k implements C6.a_2 {
    public final int kind;
    public final SplashActivity splashActivity;

    public SplashActionProvider(SplashActivity splashActivity, int i) {
        super(0);
        this.kind = i;
        this.splashActivity = splashActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.splashActivity.c();
            case 1:
                return this.splashActivity.e();
            default:
                return this.splashActivity.d();
        }
    }
}
