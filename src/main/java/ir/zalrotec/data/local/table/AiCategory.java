/*
 * Immutable category row made of an id, a required title, an optional titleFarsi and imageUrl, and
 * two integer ids, aiPromptId and langId. The DAO writes it through a six-column insert and
 * rebuilds it from a cursor row. equals, hashCode and toString compare and print the same six
 * fields in one order.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.protobuf.f_2;

import w0.a_2;

public final class AiCategory {
    private final int aiPromptId;
    private final int id;
    private final String imageUrl;
    private final int langId;
    private final String title;
    private final String titleFarsi;

    /**
     * The parameter order (id, aiPromptId, langId, title, titleFarsi, imageUrl) differs from the
     * column and equals order, so the cursor mapper and other callers must follow this signature.
     * Only title is checked for null.
     */
    public AiCategory(int id, int aiPromptId, int langId, String title, String titleFarsi, String imageUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.titleFarsi = titleFarsi;
        this.aiPromptId = aiPromptId;
        this.imageUrl = imageUrl;
        this.langId = langId;
    }

    public final int getAiPromptId() {
        return this.aiPromptId;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getLangId() {
        return this.langId;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Compares all six fields. Two categories differing only in langId, say 1 and 2, are unequal,
     * so the same id under two languages counts as two values.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiCategory)) {
            return false;
        }
        AiCategory aiCategory = (AiCategory) obj;
        if (this.id != aiCategory.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, aiCategory.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleFarsi, aiCategory.titleFarsi)) {
            return false;
        }
        if (this.aiPromptId != aiCategory.aiPromptId) {
            return false;
        }
        if (Intrinsics.areEqual(this.imageUrl, aiCategory.imageUrl)) {
            return this.langId == aiCategory.langId;
        }
        return false;
    }

    public final String getTitleFarsi() {
        return this.titleFarsi;
    }

    /**
     * Nullable titleFarsi and imageUrl add 0 when null, and langId is added last without a further
     * multiplication by 31.
     */
    public final int hashCode() {
        int hash = f_2.f(Integer.hashCode(this.id) * 31, this.title, 31);
        String titleFarsi = this.titleFarsi;
        int promptHash = f_2.y(this.aiPromptId, (hash + (titleFarsi == null ? 0 : titleFarsi.hashCode())) * 31, 31);
        String imageUrl = this.imageUrl;
        return Integer.hashCode(this.langId) + ((promptHash + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31);
    }

    public final String toString() {
        int id = this.id;
        String title = this.title;
        String titleFarsi = this.titleFarsi;
        int aiPromptId = this.aiPromptId;
        String imageUrl = this.imageUrl;
        int langId = this.langId;
        StringBuilder builder = a_2.n(id, "AiCategory(id=", ", title=", title, ", titleFarsi=");
        builder.append(titleFarsi);
        builder.append(", aiPromptId=");
        builder.append(aiPromptId);
        builder.append(", imageUrl=");
        builder.append(imageUrl);
        builder.append(", langId=");
        builder.append(langId);
        builder.append(")");
        return builder.toString();
    }
}
