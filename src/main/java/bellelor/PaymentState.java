package bellelor;

/** A payment state of the bot subscription screen: idle, ignored, ready or error. */
public abstract class PaymentState {
}
