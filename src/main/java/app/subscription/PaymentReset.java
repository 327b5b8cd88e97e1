package app.subscription;

/** Set while a new SEP payment request runs, so no earlier Ready or Error stays up. */
public final class PaymentReset extends PaymentState {
    public static final PaymentReset INSTANCE = new PaymentReset();

    private PaymentReset() {
    }
}
