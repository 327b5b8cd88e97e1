package bellelor;

/** A store purchase state of the bot subscription screen. */
public abstract class PurchaseState {
}
