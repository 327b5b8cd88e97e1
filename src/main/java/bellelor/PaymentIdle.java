package bellelor;

/** No payment under way; StateCollector shows nothing for it. */
public final class PaymentIdle extends PaymentState {
    public static final PaymentIdle INSTANCE = new PaymentIdle();

    private PaymentIdle() {
    }
}
