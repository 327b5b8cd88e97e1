package C0;

import kotlin.jvm.functions.Function0;

/**
 * The owner lambdas of fragment-ktx's viewModels(), merged under a shrunk name: kind 1 is the
 * default owner producer (the fragment itself); any other kind is the lazy owner body that calls
 * the given owner producer.
 */
public final class I_2 extends D6.k implements C6.a_2 {
    public final int kind;
    public final Object target;

    public I_2(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            return this.target;
        }
        return ((Function0) this.target).invoke();
    }
}
