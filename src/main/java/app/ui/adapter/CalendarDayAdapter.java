/*
 * Shows the days of a Persian-calendar month as cells, one DayCellState per cell. n builds a
 * DayViewHolder and hands it a reference to isFutureDay plus the onDayClick lambda. l calls that
 * reference for each dated cell to choose the background and the content description. Cells
 * without a date are drawn blank and cannot be clicked. isFutureDay scans the items in this.d.f
 * for the cell flagged today, so its answer depends on the items held when the row is bound.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import B0.A0_2;
import app.practice.ui.ClickDispatcher;
import app.practice.ui.MapperLambda;
import app.streak.calendar.DayCellState;
import app.streak.calendar.PersianDate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class CalendarDayAdapter extends B0.P_2 {

    public final MapperLambda onDayClick;
    public PersianDate selectedDay;
    public int currentMonth;
    public int currentYear;

    /**
     * Passes ItemDiffCallback.vocabDiff, which is kind 5. That kind compares DayCellState items:
     * equals for contents, and the date alone for identity.
     */
    public CalendarDayAdapter(MapperLambda onDayClick) {
        super(ItemDiffCallback.vocabDiff);
        this.onDayClick = onDayClick;
    }


    @Override
    public final void l(A0_2 holder, int position) {
        DayViewHolder viewHolder = (DayViewHolder) holder;
        Object item = v(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        DayCellState cell = (DayCellState) item;
        View cardView = viewHolder.a;
        TextView tvDay = viewHolder.dayLabel;
        View dotToday = viewHolder.markerView;

        boolean isToday = cell.isToday;
        boolean isLearned = cell.isLearned;
        // Today without a finished lesson
        int todayPending = 0;
        if (isToday && !isLearned) {
            todayPending = 1;
        }

        // 8 is View.GONE. It hides the marker both on cells without a date and on every day other
        // than today.
        int gone = 8;
        PersianDate day = cell.date;
        // A cell without a date gets the plain background, no marker, no content description and
        // no click handling. This clears everything a recycled holder may still carry from a real
        // day it showed before.
        if (day == null) {
            tvDay.setText("");
            tvDay.setBackground(cardView.getContext().getDrawable(2131230875));
            Intrinsics.checkNotNullExpressionValue(dotToday, "dotToday");
            dotToday.setVisibility(gone);
            cardView.setContentDescription(null);
            cardView.setClickable(false);
            cardView.setOnClickListener(null);
        } else {
            String dayText = String.valueOf(day.jalaliDay);
            // The day number passes through d1.f_2.M before display, and the same converted text
            // starts the content description.
            tvDay.setText(d1.f_2.M(dayText));
            Intrinsics.checkNotNullExpressionValue(dotToday, "dotToday");
            // 0 is View.VISIBLE, so the marker appears only on today's cell.
            dotToday.setVisibility(isToday ? 0 : gone);
            // Calls isFutureDay through the reference that n stored in the holder.
            boolean isFuture = (Boolean) viewHolder.callback.invoke(day);
            int background;
            // Background priority is: learned first; then a cell that is processed, not in the
            // future, and not today's pending cell; otherwise the plain background. Example:
            // today, not learned, processed gives todayPending 1, so the cell gets the plain
            // background.
            if (isLearned) {
                background = 2131230876;
            } else if (todayPending == 0 && !isFuture && cell.isProcessed) {
                background = 2131230877;
            } else {
                background = 2131230875;
            }

            tvDay.setBackground(cardView.getContext().getDrawable(background));
            StringBuilder sb = new StringBuilder();
            // The description is the converted day number, a space, and one of four fixed
            // suffixes. The suffix is chosen in the same priority: learned, then today pending,
            // then future, then the remaining case. So a learned future day gets the learned
            // suffix.
            String contentDescription = sb.append(d1.f_2.M(dayText).concat(" ")).append(isLearned ? "\u2014 \u06cc\u0627\u062f\u06af\u0631\u0641\u062a\u06cc\u062f" : (todayPending != 0 ? "\u2014 \u0627\u0645\u0631\u0648\u0632" : (isFuture ? "\u2014 \u0622\u06cc\u0646\u062f\u0647" : "\u2014 \u0628\u062f\u0648\u0646 \u0641\u0639\u0627\u0644\u06cc\u062a"))).toString();
            Intrinsics.checkNotNullExpressionValue(contentDescription, "toString(...)");
            cardView.setContentDescription(contentDescription);
            cardView.setClickable(true);
            // Only dated cells become clickable. ClickDispatcher kind 6 receives the holder and
            // the cell.
            cardView.setOnClickListener(new ClickDispatcher(6, viewHolder, cell));
        }

    }

    @Override
    public final A0_2 n(ViewGroup parent, int viewType) {
        View itemView = androidx.datastore.preferences.protobuf.f_2.j(parent, 2131558515, parent, false);
        Intrinsics.checkNotNull(itemView);
        // M6.Y_2 wraps this adapter's isFutureDay so that the holder can invoke it with a
        // PersianDate and receive a Boolean back.
        M6.Y_2 isFutureDay = new M6.Y_2(1, this, CalendarDayAdapter.class, "isFutureDay", "isFutureDay(Lir/zalrotec/ui/fragment/calendar/PersianDate;)Z", 0, 0, 1);
        return new DayViewHolder(itemView, isFutureDay, this.onDayClick);
    }

    /**
     * Whether day comes after today. Today is the list's today cell when the shown month has one,
     * otherwise the device's current date in the Persian calendar.
     */
    public final boolean isFutureDay(PersianDate day) {
        PersianDate today = null;
        // If more than one cell is flagged today, the last one in the list wins. A flagged cell
        // with a null date is ignored.
        for (Object item : this.d.f) {
            DayCellState cell = (DayCellState) item;
            if (cell.isToday && cell.date != null) {
                today = cell.date;
            }
        }
        if (today == null) {
            // The ICU Calendar is built with the Persian calendar keyword. MONTH is zero-based,
            // hence the +1.
            android.icu.util.Calendar calendar = android.icu.util.Calendar.getInstance(new android.icu.util.ULocale("fa_IR@calendar=persian"));
            today = new PersianDate(calendar.get(android.icu.util.Calendar.YEAR), calendar.get(android.icu.util.Calendar.MONTH) + 1, calendar.get(android.icu.util.Calendar.DAY_OF_MONTH));
        }
        // Compares the year, then the month, then the day; an equal date counts as not in the
        // future. Example: today 1402/7/15 and day 1402/8/1 have the same year, and 8 > 7, so the
        // result is true.
        if (day.jalaliYear != today.jalaliYear) {
            return day.jalaliYear > today.jalaliYear;
        }
        if (day.jalaliMonth != today.jalaliMonth) {
            return day.jalaliMonth > today.jalaliMonth;
        }
        return day.jalaliDay > today.jalaliDay;
    }
}
