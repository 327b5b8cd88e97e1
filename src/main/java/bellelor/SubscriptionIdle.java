package bellelor;

/** No store subscription under way. */
public final class SubscriptionIdle extends SubscriptionState {
    public static final SubscriptionIdle INSTANCE = new SubscriptionIdle();

    private SubscriptionIdle() {
    }
}
