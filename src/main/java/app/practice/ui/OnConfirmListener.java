package app.practice.ui;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

/** The time picker's positive-button listener: hands the picked hour and minute to the callback (kind 2). */
public final class OnConfirmListener implements View.OnClickListener {
    public final int kind;
    public final C6.p_2 callback;
    public final MaterialTimePicker picker;

    public OnConfirmListener(int kind, C6.p_2 callback, MaterialTimePicker picker) {
        this.kind = kind;
        this.callback = callback;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        callback.c(Integer.valueOf(picker.getHour()), Integer.valueOf(picker.getMinute()));
    }
}
