/*
 * Immutable list row holding one learning entry: a term with an optional transliteration and
 * translation, tagged with the id of the section it belongs to. The constructor stores term,
 * transliteration and translation in primary, secondary and tertiary. equals, hashCode and
 * toString all cover the same four fields, so rows compare by value.
 */
package app.lessons;

import kotlin.jvm.internal.Intrinsics;

public final class ContentItem extends ListItem {

    public final String sectionId;
    public final String tertiary;
    public final String secondary;
    public final String primary;

    /**
     * Only sectionId is checked for null. The lesson parser passes "vocab", "phrases", "tips" or a
     * caller-supplied id here.
     */
    public ContentItem(String sectionId, String term, String transliteration, String translation) {
        super();
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        this.sectionId = sectionId;
        primary = term;
        secondary = transliteration;
        tertiary = translation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentItem)) {
            return false;
        }
        ContentItem o = (ContentItem) other;
        // All four fields take part in the comparison, matching the fields mixed in hashCode, so
        // equal items always produce equal hashes.
        if (!Intrinsics.areEqual(sectionId, o.sectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(primary, o.primary)) {
            return false;
        }
        if (!Intrinsics.areEqual(secondary, o.secondary)) {
            return false;
        }
        if (!Intrinsics.areEqual(tertiary, o.tertiary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = androidx.datastore.preferences.protobuf.f_2.f(sectionId.hashCode() * 31, primary, 31);
        // A null secondary or tertiary contributes 0 instead of throwing, so entries without
        // transliteration or translation can still be hashed.
        int secondaryHash = secondary == null ? 0 : secondary.hashCode();
        int res = h + secondaryHash;
        res = res * 31;
        int tertiaryHash = tertiary == null ? 0 : tertiary.hashCode();
        int finalHash = res + tertiaryHash;
        return finalHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContentItem(sectionId=");
        sb.append(sectionId);
        sb.append(", primary=");
        sb.append(primary);
        sb.append(", secondary=");
        sb.append(secondary);
        sb.append(", tertiary=");
        sb.append(tertiary);
        sb.append(")");
        return sb.toString();
    }
}
