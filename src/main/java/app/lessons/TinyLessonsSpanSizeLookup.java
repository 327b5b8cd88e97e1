/*
 * Computes the span of each grid position: the item at that position in the adapter's current list
 * is classified by its class into a ListItemType, and that type's ordinal picks 2, or for ordinal
 * 1 picks 2 only when the adapter's category key at the position is phrases and 1 otherwise.
 */
package app.lessons;

import B0.H_2;

import ir.zalrotec.ui.fragment.tinyLessons.TinyLessonsFragment;

import java.util.List;

import app.ui.adapter.ListItemType;
import app.ui.adapter.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TinyLessonsSpanSizeLookup extends H_2 {
    public final TinyLessonsFragment fragment;

    public TinyLessonsSpanSizeLookup(TinyLessonsFragment tinyLessonsFragment) {
        this.fragment = tinyLessonsFragment;
    }

    @Override
    public final int m(int i) {
        TinyLessonsFragment fragment = this.fragment;
        MultiTypeAdapter multiTypeAdapter = fragment.adapter;
        // Both reads of the adapter field throw an uninitialized-property exception naming adapter
        // while it is still unset.
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List currentList = ((B0.f_2) multiTypeAdapter.extra).f;
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        ListItem listItem = (ListItem) p6.j.g0(i, currentList);
        // Anything matching none of the four classes, null included, is classified as ITEM.
        ListItemType listItemType = listItem instanceof SectionHeader ? ListItemType.HEADER : listItem instanceof ContentItem ? ListItemType.ITEM : listItem instanceof TipsBlock ? ListItemType.TIPS_BLOCK : listItem instanceof SectionFooter ? ListItemType.FOOTER : ListItemType.ITEM;
        int ordinal = listItemType.ordinal();
        // Only ordinal 1 can give span 1; ordinals 0, 2 and 3 always give 2 and any other ordinal
        // throws.
        if (ordinal == 0) {
            return 2;
        }
        if (ordinal == 1) {
            MultiTypeAdapter multiTypeAdapter2 = fragment.adapter;
            if (multiTypeAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // phrase items take the full row, other items share it
            if (Intrinsics.areEqual(multiTypeAdapter2.getCategoryKey(i), "phrases")) {
                return 2;
            }
            return 1;
        } else {
            if (ordinal == 2 || ordinal == 3) {
                return 2;
            }
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
