/*
 * Click handler for month navigation: action 0 shows the previous Jalali month, 1 shows the next,
 * and any other value performs a back press on the hosting activity. Month changes read the
 * currently shown year and month from the fragment's view model and call loadMonth with the
 * neighbouring month. Nothing happens while the view model or its state is null.
 */
package app.streak.calendar;

import android.view.View;

import ir.zalrotec.ui.fragment.calendar.StreakFragment;

public final class MonthNavClickListener implements View.OnClickListener {
    public final int action;
    public final StreakFragment fragment;

    public MonthNavClickListener(StreakFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CalendarViewModel viewModel;
        MonthState state;
        switch (this.action) {
            case 0:
                viewModel = this.fragment.streakEntry;
                if (viewModel != null) {
                    state = (MonthState) viewModel.mutableState.getValue();
                    if (state != null) {
                        int year = state.jalaliYear;
                        int jm = state.jalaliMonth - 1;
                        // Wraps back across the year: 1403/1 becomes 1402/12.
                        if (jm < 1) {
                            jm = 12;
                            year--;
                        }
                        viewModel.loadMonth(year, jm);
                    }
                }
                break;
            case 1:
                viewModel = this.fragment.streakEntry;
                if (viewModel != null) {
                    state = (MonthState) viewModel.mutableState.getValue();
                    if (state != null) {
                        int jy = state.jalaliYear;
                        int jm = state.jalaliMonth + 1;
                        // Wraps forward across the year: 1403/12 becomes 1404/1.
                        if (jm > 12) {
                            jy++;
                            jm = 1;
                        }
                        viewModel.loadMonth(jy, jm);
                    }
                }
                break;
            default:
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
