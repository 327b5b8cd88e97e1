/*
 * Marker subtype of SubscriptionState that StateCollector skips without any UI work.
 */
package bellelor;

public abstract class SubscriptionIgnored extends SubscriptionState {
}
