package app.subscription;

/** A SEP payment state of the subscription screen: idle, reset, ready or error. */
public abstract class PaymentState {
}
