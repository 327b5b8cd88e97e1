package app.subscription;

/** A store purchase verification event of the subscription screen. */
public abstract class PurchaseEvent {
}
