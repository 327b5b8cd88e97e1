/*
 * Immutable value describing one subscription plan: an int id and type, a title, a validity length
 * in months, two cost amounts, a discount percentage and two dates. Equality and hashing cover all
 * nine fields. The doubles are compared through Double.compare and hashed through Double.hashCode,
 * which keeps the two consistent.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.protobuf.f_2;

import java.util.Date;

import t1.o_2;

import w0.a_2;

public final class Subscription {

    private final int id;
    /**
     * costTotal, perMonthCost, validMonth and discountPercentage are stored as passed; nothing
     * here computes or checks any relation among them.
     */
    private final double costTotal;
    private final Date createdAt;
    private final int discountPercentage;
    private final double perMonthCost;
    private final String title;
    private final Date updatedAt;
    private final int type;
    private final int validMonth;

    /**
     * Only title is null-checked. The two Date references are stored without copying, so later
     * changes to those Date objects show through the getters.
     */
    public Subscription(int id, String title, int validMonth, double costTotal, double perMonthCost, int discountPercentage, int type, Date createdAt, Date updatedAt) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.validMonth = validMonth;
        this.costTotal = costTotal;
        this.perMonthCost = perMonthCost;
        this.discountPercentage = discountPercentage;
        this.type = type;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public final double getCostTotal() {
        return this.costTotal;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final int getDiscountPercentage() {
        return this.discountPercentage;
    }

    public final int getId() {
        return this.id;
    }

    public final double getPerMonthCost() {
        return this.perMonthCost;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription) other;
        // Double.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, unlike ==; the
        // dates compare through Date.equals by way of areEqual.
        return this.id == subscription.id && Intrinsics.areEqual(this.title, subscription.title) && this.validMonth == subscription.validMonth && Double.compare(this.costTotal, subscription.costTotal) == 0 && Double.compare(this.perMonthCost, subscription.perMonthCost) == 0 && this.discountPercentage == subscription.discountPercentage && this.type == subscription.type && Intrinsics.areEqual(this.createdAt, subscription.createdAt) && Intrinsics.areEqual(this.updatedAt, subscription.updatedAt);
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them, and updatedAt's hash is
        // added last without a further multiply.
        return this.updatedAt.hashCode() + f_2.g(this.createdAt, f_2.y(this.type, f_2.y(this.discountPercentage, (Double.hashCode(this.perMonthCost) + ((Double.hashCode(this.costTotal) + f_2.y(this.validMonth, f_2.f(Integer.hashCode(this.id) * 31, this.title, 31), 31)) * 31)) * 31, 31), 31), 31);
    }

    public final int getValidMonth() {
        return this.validMonth;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String title = this.title;
        int validMonth = this.validMonth;
        double costTotal = this.costTotal;
        double perMonthCost = this.perMonthCost;
        int discountPercentage = this.discountPercentage;
        int type = this.type;
        Date createdAt = this.createdAt;
        Date updatedAt = this.updatedAt;
        StringBuilder builder = a_2.n(id, "Subscription(id=", ", title=", title, ", validMonth=");
        builder.append(validMonth);
        builder.append(", costTotal=");
        // StringBuilder.append(double) prints whole values with a trailing .0, so a costTotal of
        // 120 appears as costTotal=120.0.
        builder.append(costTotal);
        builder.append(", perMonthCost=");
        builder.append(perMonthCost);
        builder.append(", discountPercentage=");
        o_2.b(builder, discountPercentage, ", type=", type, ", createdAt=");
        // Dates print through Date.toString.
        builder.append(createdAt);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(")");
        return builder.toString();
    }
}
