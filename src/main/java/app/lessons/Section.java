/*
 * Immutable description of one lesson section: an id, a display title, its SectionType, its list
 * of items and an optional description. withItems copies a section with a replacement item list.
 * equals, hashCode and toString cover all five fields, so sections compare by value.
 */
package app.lessons;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class Section {

    public final String title;
    public final String description;
    public final List items;
    public final String id;
    public final SectionType type;

    /**
     * The constructor performs no null checks. The parser passes a null description for the
     * vocabulary and phrase sections.
     */
    public Section(String id, String title, SectionType type, List items, String description) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.items = items;
        this.description = description;
    }

    /**
     * Keeps the id, title, type and description of obj and replaces only items. The checks throw
     * if obj carries a null id, title or type. The given list reference is stored directly, so
     * later changes to that list show through the section.
     */
    public static Section withItems(Section obj, ArrayList value) {
        String id = obj.id;
        String title = obj.title;
        SectionType type = obj.type;
        String description = obj.description;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        return new Section(id, title, type, value, description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Section)) {
            return false;
        }
        Section o = (Section) other;
        if (!Intrinsics.areEqual(id, o.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, o.title)) {
            return false;
        }
        // type is an enum, so identity comparison is sufficient.
        if (type != o.type) {
            return false;
        }
        if (!Intrinsics.areEqual(items, o.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, o.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = androidx.datastore.preferences.protobuf.f_2.f(id.hashCode() * 31, title, 31);
        int hTypes = (type.hashCode() + h) * 31;
        // items is dereferenced without a null check, so it must be non-null. Only description is
        // null-tolerant here and counts as 0 when absent.
        int hItems = (items.hashCode() + hTypes) * 31;
        int description;
        description = this.description == null ? 0 : this.description.hashCode();
        return hItems + description;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Section(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", type=");
        sb.append(type);
        sb.append(", items=");
        sb.append(items);
        sb.append(", description=");
        return androidx.datastore.preferences.protobuf.f_2.o(sb, description, ")");
    }
}
