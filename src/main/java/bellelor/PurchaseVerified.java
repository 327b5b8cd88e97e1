/*
 * Marker subtype of PurchaseState that StateCollector answers with a success dialog and a payment
 * restart.
 */
package bellelor;

public abstract class PurchaseVerified extends PurchaseState {
}
