/*
 * List row for a tips section: its id, an optional description and the list of example items.
 * Value equality covers all three, so two blocks with equal contents compare equal.
 */
package app.lessons;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TipsBlock extends ListItem {

    public final String description;
    public final String sectionId;
    public final List items;

    /**
     * sectionId and items must be non-null, while description is unchecked and may be null. The
     * items reference is stored directly, so later changes to that list show through the block.
     */
    public TipsBlock(String sectionId, String description, List items) {
        super();
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(items, "items");
        this.sectionId = sectionId;
        this.description = description;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipsBlock)) {
            return false;
        }
        TipsBlock o = (TipsBlock) other;
        if (!Intrinsics.areEqual(sectionId, o.sectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, o.description)) {
            return false;
        }
        // items are compared with List.equals, element by element, so ContentItem's value equality
        // decides the result.
        if (!Intrinsics.areEqual(items, o.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = androidx.datastore.preferences.protobuf.f_2.f(sectionId.hashCode() * 31, description, 31);
        return items.hashCode() + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TipsBlock(sectionId=");
        sb.append(sectionId);
        sb.append(", description=");
        sb.append(description);
        sb.append(", items=");
        sb.append(items);
        sb.append(")");
        return sb.toString();
    }
}
