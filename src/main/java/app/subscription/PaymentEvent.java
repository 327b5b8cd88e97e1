package app.subscription;

/** A store payment event of the subscription screen. */
public abstract class PaymentEvent {
}
