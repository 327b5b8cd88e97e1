package app.subscription;

/** No SEP payment under way. */
public final class PaymentIdle extends PaymentState {
    public static final PaymentIdle INSTANCE = new PaymentIdle();

    private PaymentIdle() {
    }
}
