package app.subscription;

/** No store purchase verification under way. */
public final class PurchaseIdle extends PurchaseEvent {
    public static final PurchaseIdle INSTANCE = new PurchaseIdle();

    private PurchaseIdle() {
    }
}
