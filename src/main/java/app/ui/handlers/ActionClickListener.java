/*
 * Runs one of four click behaviours, chosen by kind, and the three Object fields hold the objects
 * that behaviour needs. Kind 0 opens the reminder time picker. Kind 1, kind 2 and the default
 * branch each move a single selection inside an adapter, call g for the old and the new row, and
 * notify that adapter's listener. The caller must pair each kind with objects of the types its
 * branch casts to, or the click throws ClassCastException. In the selection branches the adapter's
 * selection field is written before g and the listener run, so both already see the new choice.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import app.practice.ui.OnConfirmListener;
import app.practice.ui.SwitchLambda;
import app.ui.adapter.CardBindingHolder;
import app.ui.adapter.ContentAdapter;
import app.ui.adapter.ExpandableCardHolder;
import app.ui.adapter.LessonLevelAdapter;
import app.ui.adapter.LessonLevelViewHolder;
import app.ui.adapter.LevelLangAdapter;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.timepicker.MaterialTimePicker;

import ir.zalrotec.data.local.table.Lang;
import ir.zalrotec.data.local.table.LessonLevel;
import ir.zalrotec.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, and any value other than 0, 1 and 2 takes the language-level
     * branch.
     */
    public final int kind;
    /**
     * The constructor fills first, second and third from its first three arguments, in that order.
     * For kind 0 they are MainActivity, TextView and MaterialSwitch. For kind 1 they are
     * ContentAdapter, String and CardBindingHolder. For kind 2 they are LessonLevelAdapter,
     * LessonLevelViewHolder and LessonLevel. For any other kind they are LevelLangAdapter, Lang
     * and ExpandableCardHolder.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    public ActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.first;
                TextView textView = (TextView) this.second;
                MaterialSwitch materialSwitch = (MaterialSwitch) this.third;
                int i = MainActivity.DEFAULT_MODE;
                // The picker opens at the activity's current hour and at the stored minute, which
                // is 0 when none has been saved yet.
                int hour = mainActivity.getHour();
                int hour2 = mainActivity.getReminderPrefs().getInt("minute", 0);
                ReminderTimeCallback manuscriptDetailCallback = new ReminderTimeCallback(mainActivity, textView, materialSwitch);
                // Time format 1 is the 24-hour clock, and input mode 0 is the dial rather than
                // keyboard entry.
                MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                        .setTimeFormat(1)
                        .setHour(hour)
                        .setMinute(hour2)
                        .setInputMode(0)
                        .setTitleText("انتخاب ساعت یادآور")
                        .build();
                // ReminderTimeCallback saves and applies the chosen time, and it is handed with
                // the picker to OnConfirmListener kind 2, which is registered as the picker's
                // positive-button listener.
                OnConfirmListener confirmListener = new OnConfirmListener(2, manuscriptDetailCallback, timePicker);
                timePicker.addOnPositiveButtonClickListener(confirmListener);
                timePicker.show(mainActivity.o(), "study_reminder_time_picker");
                break;
            case 1:
                ContentAdapter contentAdapter = (ContentAdapter) this.first;
                String str = (String) this.second;
                CardBindingHolder cardBindingHolder = (CardBindingHolder) this.third;
                // A click on the item that is already selected does nothing. Otherwise the old
                // item's index is looked up before selection is overwritten, because after that
                // the old value is gone.
                if (!Intrinsics.areEqual((String) contentAdapter.selection, str)) {
                    int indexOf = ((ArrayList) contentAdapter.items).indexOf((String) contentAdapter.selection);
                    contentAdapter.selection = str;
                    contentAdapter.g(indexOf);
                    contentAdapter.g(cardBindingHolder.b());
                    ((SwitchLambda) contentAdapter.listener).invoke(str);
                    break;
                }
                break;
            case 2:
                LessonLevelAdapter lessonLevelAdapter = (LessonLevelAdapter) this.first;
                LessonLevelViewHolder lessonLevelViewHolder = (LessonLevelViewHolder) this.second;
                LessonLevel lessonLevel = (LessonLevel) this.third;
                // Unlike the other selection branches, this one runs even when the same row is
                // clicked again, so the listener fires on every click. An old value of -1 skips
                // the g call for the previous row.
                int i2 = lessonLevelAdapter.selectedPosition;
                lessonLevelAdapter.selectedPosition = lessonLevelViewHolder.b();
                if (i2 != -1) {
                    lessonLevelAdapter.g(i2);
                }
                lessonLevelAdapter.g(lessonLevelAdapter.selectedPosition);
                lessonLevelAdapter.listener.invoke(lessonLevel);
                break;
            default:
                LevelLangAdapter levelLangAdapter = (LevelLangAdapter) this.first;
                Lang lang = (Lang) this.second;
                ExpandableCardHolder expandableCardHolder = (ExpandableCardHolder) this.third;
                // A null selectedLevel passes straight to the update. A click on the language
                // whose id is already selected leaves without calling anything.
                if (levelLangAdapter.selectedLevel != null && levelLangAdapter.selectedLevel.intValue() == lang.getId()) {
                    break;
                } else {
                    Integer num = levelLangAdapter.selectedLevel;
                    levelLangAdapter.selectedLevel = Integer.valueOf(lang.getId());
                    ((SwitchLambda) levelLangAdapter.getLevelLangListener()).invoke(lang);
                    if (num != null) {
                        // Refresh the row of the previously selected language, if it is still listed
                        int intValue = num.intValue();
                        List currentList = levelLangAdapter.getCurrentList();
                        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                        // Linear search for the old id's position in the current list. For ids [3,
                        // 7, 9] and old id 7 the loop stops with i3 = 1, and an id that is not in
                        // the list ends with i3 = -1.
                        Iterator it = currentList.iterator();
                        int i3 = 0;
                        while (true) {
                            if (it.hasNext()) {
                                if (((Lang) it.next()).getId() == intValue) {
                                    break;
                                }
                                i3++;
                            } else {
                                i3 = -1;
                                break;
                            }
                        }
                        if (i3 != -1) {
                            levelLangAdapter.g(i3);
                        }
                    }
                    levelLangAdapter.g(expandableCardHolder.b());
                    break;
                }
        }
    }
}
