/*
 * List row that opens a section. It carries the section id and its display title, both required,
 * and together they define equality and the hash.
 */
package app.lessons;

import kotlin.jvm.internal.Intrinsics;

public final class SectionHeader extends ListItem {

    public final String sectionId;
    public final String title;

    public SectionHeader(String sectionId, String title) {
        super();
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.sectionId = sectionId;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionHeader)) {
            return false;
        }
        SectionHeader o = (SectionHeader) other;
        if (!Intrinsics.areEqual(this.sectionId, o.sectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, o.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combine. For id "a" and title "b", the hash is 97 * 31 + 98
        // = 3105.
        return this.title.hashCode() + ((this.sectionId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb =  new StringBuilder();
        sb.append("SectionHeader(sectionId=");
        sb.append(this.sectionId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(")");
        return sb.toString();
    }
}
