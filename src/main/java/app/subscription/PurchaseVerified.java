/*
 * Abstract purchase event, tested first in the collector's purchase-event branch.
 */
package app.subscription;

public abstract class PurchaseVerified extends PurchaseEvent {
}
