/*
 * Marker subtype of SubscriptionState on which StateCollector shows the progress bar.
 */
package bellelor;

public abstract class SubscriptionLoading extends SubscriptionState {
}
