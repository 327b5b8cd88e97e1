/*
 * List row marking the end of a section, identified only by its section id, with value equality on
 * that id.
 */
package app.lessons;

import kotlin.jvm.internal.Intrinsics;

public final class SectionFooter extends ListItem {
    public final String sectionId;

    /**
     * Rejecting a null id here lets hashCode and equals use sectionId without null checks.
     */
    public SectionFooter(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "sectionId");
        sectionId = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other){
            return true;
        }
        if (other instanceof SectionFooter) {
            if (!Intrinsics.areEqual(sectionId, ((SectionFooter) other).sectionId)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return sectionId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SectionFooter(sectionId=");
        sb.append(sectionId);
        sb.append(")");
        return sb.toString();
    }
}
