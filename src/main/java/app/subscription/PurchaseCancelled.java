package app.subscription;

/** The store purchase was cancelled. */
public final class PurchaseCancelled extends PurchaseEvent {
    public static final PurchaseCancelled INSTANCE = new PurchaseCancelled();

    private PurchaseCancelled() {
    }
}
