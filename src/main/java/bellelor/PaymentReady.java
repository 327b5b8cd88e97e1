/*
 * Payment state that holds the URL to open, an order id and a token, with both strings required to
 * be non-null. Equality compares all three fields, and the hash mixes all three.
 */
package bellelor;

import kotlin.jvm.internal.Intrinsics;
import w0.a_2;

public final class PaymentReady extends PaymentState {
    public final String paymentUrl;
    public final long orderId;
    public final String token;

    public PaymentReady(long orderId, String paymentUrl, String token) {
        // A null URL or token throws here, before any field is set.
        Intrinsics.checkNotNullParameter(paymentUrl, "paymentUrl");
        Intrinsics.checkNotNullParameter(token, "token");
        this.paymentUrl = paymentUrl;
        this.orderId = orderId;
        this.token = token;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentReady)) {
            return false;
        }
        PaymentReady paymentReady = (PaymentReady) obj;
        if (!Intrinsics.areEqual(this.paymentUrl, paymentReady.paymentUrl)) {
            return false;
        }
        long ownOrderId = this.orderId;
        long otherOrderId = paymentReady.orderId;
        // Each fold keeps the high 32 bits and xors them into the low 32, which can be undone, so
        // the test passes exactly when the ids are equal; for example, 0x1_00000002 folds to
        // 0x1_00000003 and nothing else does.
        if ((ownOrderId ^ (ownOrderId >>> 32)) != (otherOrderId ^ (otherOrderId >>> 32))) {
            return false;
        }
        return Intrinsics.areEqual(this.token, paymentReady.token);
    }

    public final int hashCode() {
        // The URL's hash times 31 goes to a_2.c with 31 and the order id, and the token's hash is
        // added to that result.
        int result = a_2.c(this.paymentUrl.hashCode() * 31, 31, this.orderId) + this.token.hashCode();
        return result;
    }

    public final String toString() {
        return "Ready(paymentUrl=" + this.paymentUrl + ", orderId=" + this.orderId + ", token=" + this.token + ")";
    }
}
