package app.subscription;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface SubscriptionListener {
}
