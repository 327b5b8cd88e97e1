/*
 * Collects flow emissions for LessonLevelsFragment in one of two modes, chosen by action. Mode 0
 * takes a pair of booleans: when both are true it opens LessonActivity for lesson 154 and calls
 * W(). Any other mode takes a pair of a level list and a title. It replaces the adapter's items,
 * restores the selection to the item whose title matches, and sets the continue button's enabled
 * state from that selection.
 */
package app.dispatch;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import ir.zalrotec.data.local.table.LessonLevel;
import ir.zalrotec.ui.activity.LessonActivity;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import java.util.Iterator;
import java.util.List;

import app.databinding.LessonLevelBinding;
import app.ui.adapter.LessonLevelAdapter;

public final class LessonStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int action;
    public final LessonLevelsFragment fragment;

    public LessonStateCollector(LessonLevelsFragment lessonLevelsFragment, int i) {
        this.action = i;
        this.fragment = lessonLevelsFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.action) {
            case 0:
                kotlin.Pair pair = (kotlin.Pair) obj;
                boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
                boolean booleanValue2 = ((Boolean) pair.getSecond()).booleanValue();
                // If either flag is false the emission is ignored and the collector waits for the
                // next one.
                if (booleanValue && booleanValue2) {
                    LessonLevelsFragment lessonLevelsFragment = this.fragment;
                    // The intent uses the fragment's wrapped context from k(), and "lesson_id"
                    // carries the same 154 that LessonPickAction passes to startUpdate.
                    Intent intent = new Intent(lessonLevelsFragment.k(), LessonActivity.class);
                    intent.putExtra("lesson_id", 154);
                    lessonLevelsFragment.V(intent);
                    lessonLevelsFragment.W();
                }
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                List list = (List) pair2.getFirst();
                String str = (String) pair2.getSecond();
                LessonLevelsFragment lessonLevelsFragment2 = this.fragment;
                LessonLevelAdapter adapter = lessonLevelsFragment2.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(list, "newItems");
                // The list is replaced wholesale and the selection reset to -1 before matching, so
                // a stale index never points into the new list.
                adapter.items = list;
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
                // When str is null or StringsKt.isBlank(str) holds, the selection stays at -1 and the
                // continue button is left as it was.
                if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
                    LessonLevelAdapter adapter2 = lessonLevelsFragment2.adapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Linear search for the first item whose title equals str, ignoring case. For
                    // example, str "b1" against titles [A1, A2, B1] gives i = 2, and no match ends
                    // with i = -1.
                    Iterator it = adapter2.items.iterator();
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (kotlin.text.StringsKt.equals(((LessonLevel) it.next()).getTitle(), str, true)) {
                            break;
                        }
                        i++;
                    }
                    if (i != -1) {
                        // Notifies the previously selected row, if there was one, and then the new
                        // row, so both redraw their selected state.
                        int i2 = adapter2.selectedPosition;
                        adapter2.selectedPosition = i;
                        if (i2 != -1) {
                            adapter2.notifyItemChanged(i2);
                        }
                        adapter2.notifyItemChanged(adapter2.selectedPosition);
                    }
                    LessonLevelBinding lessonLevelBinding = lessonLevelsFragment2.binding;
                    Intrinsics.checkNotNull(lessonLevelBinding);
                    ThreeDButton threeDButton = (ThreeDButton) lessonLevelBinding.continueButton;
                    LessonLevelAdapter adapter3 = lessonLevelsFragment2.adapter;
                    if (adapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    int size = adapter3.items.size();
                    int i3 = adapter3.selectedPosition;
                    // Continue is enabled only if the selection is a valid index. When no title
                    // matched, the selection stays at -1 and the button is disabled.
                    threeDButton.setEnabled(((i3 < 0 || i3 >= size) ? null : (LessonLevel) adapter3.items.get(i3)) != null);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
