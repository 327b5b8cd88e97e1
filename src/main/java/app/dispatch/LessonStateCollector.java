package app.dispatch;

import android.content.Intent;

import ir.zalrotec.data.local.table.LessonLevel;
import ir.zalrotec.ui.activity.LessonActivity;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import java.util.Iterator;
import java.util.List;

import app.databinding.LessonLevelBinding;
import app.ui.adapter.LessonLevelAdapter;

/**
 * Collector for two flows of the level sheet. Action 0 opens the lesson; other values refresh the
 * level list.
 */
public final class LessonStateCollector implements P6.h_2 {
    public final int action;
    public final LessonLevelsFragment fragment;

    public LessonStateCollector(LessonLevelsFragment lessonLevelsFragment, int i) {
        this.action = i;
        this.fragment = lessonLevelsFragment;
    }

    @Override
    public final Object a(Object obj, s6.d_2 continuation) {
        switch (this.action) {
            case 0:
                o6.f_2 pair = (o6.f_2) obj;
                boolean booleanValue = ((Boolean) pair.t).booleanValue();
                boolean booleanValue2 = ((Boolean) pair.u).booleanValue();
                // The lesson opens only when both Booleans are true. Any other combination leaves
                // the sheet open.
                if (booleanValue && booleanValue2) {
                    LessonLevelsFragment lessonLevelsFragment = this.fragment;
                    Intent intent = new Intent(lessonLevelsFragment.k(), LessonActivity.class);
                    // Must equal the value passed to startUpdate in LessonPickAction.
                    intent.putExtra("lesson_id", 154);
                    lessonLevelsFragment.V(intent);
                    lessonLevelsFragment.W();
                }
                return o6.m_2.a;
            default:
                o6.f_2 pair2 = (o6.f_2) obj;
                List list = (List) pair2.t;
                String str = (String) pair2.u;
                LessonLevelsFragment lessonLevelsFragment2 = this.fragment;
                LessonLevelAdapter adapter = lessonLevelsFragment2.adapter;
                if (adapter == null) {
                    D6.j.k("adapter");
                    throw null;
                }
                D6.j.f("newItems", list);
                // New items always clear the selection, so an old index cannot point into the new
                // list.
                adapter.items = list;
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
                // When str is null or L6.k.P(str) holds, the selection stays at -1 and the
                // continue button is left as it was.
                if (str != null && !L6.k.P(str)) {
                    LessonLevelAdapter adapter2 = lessonLevelsFragment2.adapter;
                    if (adapter2 == null) {
                        D6.j.k("adapter");
                        throw null;
                    }
                    Iterator it = adapter2.items.iterator();
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            // With no matching title the index is -1 and the selection stays
                            // cleared.
                            i = -1;
                            break;
                        }
                        if (L6.s_2.B(((LessonLevel) it.next()).getTitle(), str, true)) {
                            break;
                        }
                        i++;
                    }
                    if (i != -1) {
                        int i2 = adapter2.selectedPosition;
                        adapter2.selectedPosition = i;
                        // Only a real previous row is refreshed, because -1 is not an adapter
                        // position.
                        if (i2 != -1) {
                            adapter2.notifyItemChanged(i2);
                        }
                        adapter2.notifyItemChanged(adapter2.selectedPosition);
                    }
                    LessonLevelBinding lessonLevelBinding = lessonLevelsFragment2.binding;
                    D6.j.c(lessonLevelBinding);
                    ThreeDButton threeDButton = (ThreeDButton) lessonLevelBinding.continueButton;
                    LessonLevelAdapter adapter3 = lessonLevelsFragment2.adapter;
                    if (adapter3 == null) {
                        D6.j.k("adapter");
                        throw null;
                    }
                    int size = adapter3.items.size();
                    int i3 = adapter3.selectedPosition;
                    // Enabled only when the selection is a valid index into items.
                    threeDButton.setEnabled(((i3 < 0 || i3 >= size) ? null : (LessonLevel) adapter3.items.get(i3)) != null);
                }
                return o6.m_2.a;
        }
    }
}
