package billing;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app store's (Myket) in-app billing client, which can't be reached here. It
 * answers every purchase query with "not purchased"; only a test's own call to setPurchasedForTest
 * marks a SKU as purchased. No start, setting or screen of the app calls that.
 */
public final class BillingHelper {
    private static final Set<String> PURCHASED_BY_TEST = ConcurrentHashMap.newKeySet();

    public final int requestCode;

    public BillingHelper(int requestCode) {
        this.requestCode = requestCode;
    }

    public boolean isPurchased(String sku) {
        return PURCHASED_BY_TEST.contains(sku);
    }

    public static void setPurchasedForTest(String sku) {
        PURCHASED_BY_TEST.add(sku);
    }
}
