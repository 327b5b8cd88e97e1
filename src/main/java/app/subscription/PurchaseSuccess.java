/*
 * Abstract purchase event answered with a success dialog and a verification run.
 */
package app.subscription;

public abstract class PurchaseSuccess extends PurchaseEvent {
}
