/*
 * Marker subtype of SubscriptionState that StateCollector answers with an error dialog.
 */
package bellelor;

public abstract class SubscriptionFailed extends SubscriptionState {
}
