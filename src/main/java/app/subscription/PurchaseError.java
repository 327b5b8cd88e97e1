/*
 * Abstract purchase event answered by the collector with an error dialog.
 */
package app.subscription;

public abstract class PurchaseError extends PurchaseEvent {
}
