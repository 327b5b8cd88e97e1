/*
 * Marker subtype of SubscriptionState that StateCollector answers with a success dialog and a
 * payment restart.
 */
package bellelor;

public abstract class SubscriptionSucceeded extends SubscriptionState {
}
