package app.lambda;

import kotlin.jvm.functions.Function0;

/**
 * The producers a fragment hands its view model lazy: given the fragment it produces the fragment
 * (the owner), given such a producer it produces that producer's owner (the view model store owner).
 */
public final class ProviderLambda implements Function0 {
    public final int kind;
    public final Object captured;

    public ProviderLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        if (captured instanceof Function0) {
            return ((Function0) captured).invoke();
        }
        return captured;
    }
}
