package app.subscription;

/** No store payment under way, or the last one was cancelled. */
public final class PaymentCancelled extends PaymentEvent {
    public static final PaymentCancelled INSTANCE = new PaymentCancelled();

    private PaymentCancelled() {
    }
}
