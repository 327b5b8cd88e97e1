package bellelor;

/** No store purchase under way. */
public final class PurchaseIdle extends PurchaseState {
    public static final PurchaseIdle INSTANCE = new PurchaseIdle();

    private PurchaseIdle() {
    }
}
