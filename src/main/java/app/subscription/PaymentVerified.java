/*
 * Abstract payment event, tested first in the collector's payment-event branch.
 */
package app.subscription;

public abstract class PaymentVerified extends PaymentEvent {
}
