/*
 * Acts as a flow that, when collected, passes its stored flows, a factory and a SettingsCoroutine
 * to Q6.c_2.a together with the collector. Mode 0 uses ArrayFactory, which makes an empty array
 * sized to the flows, along with SettingsCoroutine variant 0. Any other mode uses
 * ScreenProvider(18, flows) and variant 1.
 */
package app.learn;

import grammar.player.ScreenProvider;

public final class MergedFlow implements P6.g_2 {
    public final int mode;
    public final P6.g_2[] flows;

    public MergedFlow(P6.g_2[] flows, int i)
    {
        this.mode = i;
        this.flows = flows;
    }

    @Override
    public final Object b(P6.h_2 collector, kotlin.coroutines.Continuation continuation) {
        // The two branches differ only in the factory and the last SettingsCoroutine argument;
        // they treat the result the same way.
        switch (this.mode) {
            case 0:
            {
                Object collect = Q6.c_2.a(
                        new ArrayFactory(this.flows),
                        new SettingsCoroutine(3, null, 0),
                        collector,
                        continuation,
                        this.flows);
                // The suspension marker is returned as is so the caller suspends too. Any other
                // result becomes kotlin.Unit.INSTANCE.
                return collect == t6.a_2.COROUTINE_SUSPENDED ? collect : kotlin.Unit.INSTANCE;

            }
            default:
            {
                Object collect = Q6.c_2.a(
                        new ScreenProvider(18, this.flows),
                        new SettingsCoroutine(3, null, 1),
                        collector,
                        continuation,
                        this.flows);
                return collect == t6.a_2.COROUTINE_SUSPENDED ? collect : kotlin.Unit.INSTANCE;
            }
        }
    }
}
