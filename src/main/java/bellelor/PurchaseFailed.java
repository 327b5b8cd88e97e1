/*
 * Marker subtype of PurchaseState that StateCollector answers with an error dialog.
 */
package bellelor;

public abstract class PurchaseFailed extends PurchaseState {
}
