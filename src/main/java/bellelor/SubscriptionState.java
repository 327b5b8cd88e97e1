package bellelor;

/** A store subscription state of the bot subscription screen. */
public abstract class SubscriptionState {
}
