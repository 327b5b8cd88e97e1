/*
 * Marker subtype of PurchaseState that StateCollector skips without any UI work.
 */
package bellelor;

public abstract class PurchaseIgnored extends PurchaseState {
}
