/*
 * Marker subtype of PurchaseState on which StateCollector shows the progress bar.
 */
package bellelor;

public abstract class PurchaseLoading extends PurchaseState {
}
