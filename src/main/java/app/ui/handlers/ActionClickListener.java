package app.ui.handlers;

import android.os.Bundle;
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
import com.google.android.material.timepicker.TimeModel;

import ir.zalrotec.data.local.table.Lang;
import ir.zalrotec.data.local.table.LessonLevel;
import ir.zalrotec.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Click handler whose three objects change type with kind. Constructing it with the wrong objects
 * for a kind fails with ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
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
                // Kind 0 expects MainActivity, the time TextView and the reminder switch, in that
                // order.
                MainActivity mainActivity = (MainActivity) this.first;
                TextView textView = (TextView) this.second;
                MaterialSwitch materialSwitch = (MaterialSwitch) this.third;
                int i = MainActivity.DEFAULT_MODE;
                int hour = mainActivity.getHour();
                // The minute defaults to 0 when none has been stored.
                int hour2 = mainActivity.getReminderPrefs().getInt("minute", 0);
                ReminderTimeCallback manuscriptDetailCallback = new ReminderTimeCallback(mainActivity, textView, materialSwitch);
                TimeModel timeModel = new TimeModel(1);
                timeModel.x(0);
                timeModel.z = 0;
                timeModel.w = 0;
                // Hours 12 to 23 set z to 1, e.g. hour 15 gives 1, hour 9 gives 0.
                timeModel.z = hour >= 12 ? 1 : 0;
                timeModel.w = hour;
                timeModel.x(hour2);
                MaterialTimePicker timePicker = new MaterialTimePicker();
                Bundle bundle = new Bundle();
                // MaterialTimePicker reads its initial time, input mode and title from these
                // argument keys.
                bundle.putParcelable("TIME_PICKER_TIME_MODEL", timeModel);
                bundle.putInt("TIME_PICKER_INPUT_MODE", 0);
                bundle.putInt("TIME_PICKER_TITLE_RES", 0);
                bundle.putCharSequence("TIME_PICKER_TITLE_TEXT", "انتخاب ساعت یادآور");
                bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
                bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
                bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
                timePicker.U(bundle);
                // On confirm, ReminderTimeCallback saves the chosen time and reschedules if the
                // switch is on.
                OnConfirmListener confirmListener = new OnConfirmListener(2, manuscriptDetailCallback, timePicker);
                timePicker.H0.add(confirmListener);
                // The tag identifies the picker dialog in the fragment manager.
                timePicker.c0(mainActivity.o(), "study_reminder_time_picker");
                break;
            case 1:
                ContentAdapter contentAdapter = (ContentAdapter) this.first;
                String str = (String) this.second;
                CardBindingHolder cardBindingHolder = (CardBindingHolder) this.third;
                // Tapping the already selected item does nothing, and the listener is not called
                // again.
                if (!D6.j.a((String) contentAdapter.selection, str)) {
                    // The old index is looked up before selection changes, so both the old and new
                    // positions can be passed to g.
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
                int i2 = lessonLevelAdapter.selectedPosition;
                lessonLevelAdapter.selectedPosition = lessonLevelViewHolder.b();
                // -1 means nothing was selected before, so there is no old row to pass to g.
                if (i2 != -1) {
                    lessonLevelAdapter.g(i2);
                }
                lessonLevelAdapter.g(lessonLevelAdapter.selectedPosition);
                // The callback runs after both rows have been passed to g.
                lessonLevelAdapter.callback.invoke(lessonLevel);
                break;
            default:
                LevelLangAdapter levelLangAdapter = (LevelLangAdapter) this.first;
                Lang lang = (Lang) this.second;
                ExpandableCardHolder expandableCardHolder = (ExpandableCardHolder) this.third;
                // Re-selecting the language whose id is already selected is ignored.
                if (levelLangAdapter.selectedLevel != null && levelLangAdapter.selectedLevel.intValue() == lang.getId()) {
                    break;
                } else {
                    Integer num = levelLangAdapter.selectedLevel;
                    levelLangAdapter.selectedLevel = Integer.valueOf(lang.getId());
                    ((SwitchLambda) levelLangAdapter.listener).invoke(lang);
                    if (num != null) {
                        // Refresh the row of the previously selected language, if it is still listed
                        int intValue = num.intValue();
                        List currentList = levelLangAdapter.d.f;
                        D6.j.e("getCurrentList(...)", currentList);
                        Iterator it = currentList.iterator();
                        int i3 = 0;
                        while (true) {
                            if (it.hasNext()) {
                                if (((Lang) it.next()).getId() == intValue) {
                                    break;
                                }
                                i3++;
                            } else {
                                // A previous language missing from the current list ends the
                                // search at -1, and its row is skipped.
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
