/*
 * Abstract payment event that the collector skips without any UI change.
 */
package app.subscription;

public abstract class PaymentDismissed extends PaymentEvent {
}
