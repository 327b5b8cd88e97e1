/*
 * Immutable sample entry within a category: an id, the owning categoryId, a required title and
 * three strings that may be null (titleFarsi, imageUrl, description). equals, hashCode and
 * toString all cover these six fields in one order, which differs from the constructor's parameter
 * order.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.protobuf.f_2;

import w0.a_2;

public final class AiCategorySample {
    private final int categoryId;
    private final String description;
    private final int id;
    private final String imageUrl;
    private final String title;
    private final String titleFarsi;

    /**
     * Arguments go (id, categoryId, title, titleFarsi, imageUrl, description), putting categoryId
     * second even though it comes last elsewhere. Only title is checked for null, so the other
     * three strings may be null.
     */
    public AiCategorySample(int id, int categoryId, String title, String titleFarsi, String imageUrl, String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.titleFarsi = titleFarsi;
        this.imageUrl = imageUrl;
        this.description = description;
        this.categoryId = categoryId;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Checks id and the four strings before categoryId, with Intrinsics.areEqual treating two
     * nulls as equal. Samples that share an id but sit under categories 4 and 7 are unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiCategorySample)) {
            return false;
        }
        AiCategorySample aiCategorySample = (AiCategorySample) obj;
        if (this.id != aiCategorySample.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, aiCategorySample.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleFarsi, aiCategorySample.titleFarsi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, aiCategorySample.imageUrl)) {
            return false;
        }
        if (Intrinsics.areEqual(this.description, aiCategorySample.description)) {
            return this.categoryId == aiCategorySample.categoryId;
        }
        return false;
    }

    public final String getTitleFarsi() {
        return this.titleFarsi;
    }

    /**
     * Each nullable string contributes 0 when null, and then the sum is multiplied by 31.
     * categoryId is added unmultiplied, so categories 4 and 5 with otherwise equal fields give
     * hashes one apart.
     */
    public final int hashCode() {
        int hash = f_2.f(Integer.hashCode(this.id) * 31, this.title, 31);
        String titleFarsi = this.titleFarsi;
        int titleFarsiHash = (hash + (titleFarsi == null ? 0 : titleFarsi.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int imageUrlHash = (titleFarsiHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String description = this.description;
        return Integer.hashCode(this.categoryId) + ((imageUrlHash + (description != null ? description.hashCode() : 0)) * 31);
    }

    public final String toString() {
        int id = this.id;
        String title = this.title;
        String titleFarsi = this.titleFarsi;
        String imageUrl = this.imageUrl;
        String description = this.description;
        int categoryId = this.categoryId;
        StringBuilder builder = a_2.n(id, "AiCategorySample(id=", ", title=", title, ", titleFarsi=");
        f_2.x(builder, titleFarsi, ", imageUrl=", imageUrl, ", description=");
        builder.append(description);
        builder.append(", categoryId=");
        builder.append(categoryId);
        builder.append(")");
        return builder.toString();
    }
}
