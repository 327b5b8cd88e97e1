/*
 * Immutable payment state holding the payment URL, order id and token; the collector opens the URL
 * in a browser. The constructor rejects a null paymentUrl or token. equals, hashCode and toString
 * therefore read both strings without null checks. Equality compares all three fields.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

import support.DataClassSupport;

public final class PaymentReady extends PaymentState {
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentReady)) {
            return false;
        }
        PaymentReady paymentReady = (PaymentReady) other;
        if (!Intrinsics.areEqual(paymentUrl, paymentReady.paymentUrl)) {
            return false;
        }
        if (orderId != paymentReady.orderId) {
            return false;
        }
        if (!Intrinsics.areEqual(token, paymentReady.token)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Adds token's hash to the result of DataClassSupport.combineHash over paymentUrl's hash
        // times 31, 31 and orderId. Every input here is also compared in equals, so equal objects
        // always hash equally.
        return this.token.hashCode() + DataClassSupport.combineHash(this.paymentUrl.hashCode() * 31, 31, this.orderId);
    }

    public String toString() {
        return "Ready(paymentUrl=" + paymentUrl + ", orderId=" + orderId + ", token=" + token + ")";
    }

    public PaymentReady(long orderId, String paymentUrl, String token) {
        Intrinsics.checkNotNullParameter(paymentUrl, "paymentUrl");
        Intrinsics.checkNotNullParameter(token, "token");
        this.paymentUrl = paymentUrl;
        this.orderId = orderId;
        this.token = token;
    }

    public final String paymentUrl;
    public final long orderId;
    public final String token;
}
