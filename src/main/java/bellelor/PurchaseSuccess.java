/*
 * Marker subtype of PurchaseState on which StateCollector calls the fragment's completion hook.
 */
package bellelor;

public abstract class PurchaseSuccess extends PurchaseState {
}
