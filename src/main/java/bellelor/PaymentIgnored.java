package bellelor;

/** Set while a new payment request runs, so no earlier Ready or Error stays up. */
public final class PaymentIgnored extends PaymentState {
    public static final PaymentIgnored INSTANCE = new PaymentIgnored();

    private PaymentIgnored() {
    }
}
