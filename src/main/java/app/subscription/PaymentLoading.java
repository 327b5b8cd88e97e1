/*
 * Abstract payment event on which the collector shows the progress bar.
 */
package app.subscription;

public abstract class PaymentLoading extends PaymentEvent {
}
