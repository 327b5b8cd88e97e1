/*
 * Holds the streak screen state and recomputes the current streak from the streak items already in
 * that state. The flow starts loading, with an empty list and every text set to a Persian zero.
 * refreshStreakState needs calendar to be set first. It picks the first item ending today or
 * yesterday, counts its days inclusively and decides whether the streak still runs. It then writes
 * only the current-streak fields back with a compare-and-set loop, leaving the profile, items and
 * other texts as they were.
 */
package app.streak.calendar;

import kotlin.jvm.internal.Intrinsics;
import P6.J_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.q0_2;

import ir.zalrotec.data.local.table.StreakItemEntity;
import ir.zalrotec.data.local.table.UserDao;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.List;

import app.repository.StreakRepository;
import text.NumberText;

public final class StreakViewModel extends q0_2 {

    public final StreakRepository repo;

    public final UserDao userDao;

    public final MutableStateFlow _state;

    public final J_2 state;

    /**
     * Not set by the constructor; refreshStreakState returns without touching the state while this
     * is null.
     */
    public JalaliCalendar calendar;

    public StreakViewModel(StreakRepository streakRepository, UserDao userDao) {
        Intrinsics.checkNotNullParameter(streakRepository, "repo");
        this.repo = streakRepository;
        this.userDao = userDao;
        MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new StreakScreenState(null, kotlin.collections.CollectionsKt.emptyList(), "۰", "۰", "۰", "۰", true, null, 0, false));
        this._state = stateFlow;
        this.state = new J_2(stateFlow);
    }

    /**
     * Same yyyymmdd parsing as CalendarViewModel.parseDate, so item start and end dates must be at
     * least eight characters long.
     */
    public static PersianDate parseDate(String str) {
        String yearText = str.substring(0, 4);
        Intrinsics.checkNotNullExpressionValue(yearText, "substring(...)");
        int year = Integer.parseInt(yearText);
        String monthText = str.substring(4, 6);
        Intrinsics.checkNotNullExpressionValue(monthText, "substring(...)");
        int month = Integer.parseInt(monthText);
        String dayText = str.substring(6, 8);
        Intrinsics.checkNotNullExpressionValue(dayText, "substring(...)");
        int day = Integer.parseInt(dayText);
        return new PersianDate(year, month, day);
    }

    public final void refreshStreakState() {
        JalaliCalendar calendar = this.calendar;
        if (calendar != null) {
            MutableStateFlow stateFlow = this._state;
            List items = ((StreakScreenState) stateFlow.getValue()).items;
            // An empty list goes to the reset at the end: streak 0, text a Persian zero, not
            // ongoing.
            if (!items.isEmpty()) {
                LocalDate today = calendar.today();
                LocalDate yesterday = today.minusDays(1L);
                // the streak item that ended today or yesterday, if any
                Iterator iterator = items.iterator();
                StreakItemEntity found = null;
                while (iterator.hasNext()) {
                    StreakItemEntity item = (StreakItemEntity) iterator.next();
                    String endText = item.getEndDate();
                    PersianDate endDate;
                    if (endText != null) {
                        endDate = parseDate(endText);
                    } else {
                        endDate = null;
                    }
                    LocalDate endDay = null;
                    if (endDate != null) {
                        endDay = calendar.toGregorian(endDate);
                    }
                    // Items are checked in list order and the first match wins; an item with no
                    // end date, or an end that can't be converted, never matches.
                    if (Intrinsics.areEqual(endDay, today) || Intrinsics.areEqual(endDay, yesterday)) {
                        found = item;
                        break;
                    }
                }
                boolean ongoing;
                int streak;
                if (found != null) {
                    PersianDate startDate = parseDate(found.getStartDate());
                    String endText = found.getEndDate();
                    Intrinsics.checkNotNull(endText);
                    PersianDate endDate = parseDate(endText);
                    LocalDate startDay = calendar.toGregorian(startDate);
                    LocalDate endDay = calendar.toGregorian(endDate);
                    if (startDay != null && endDay != null) {
                        // Inclusive length: start 1403-05-01 and end 1403-05-09 are 8 days apart,
                        // giving a streak of 9; an end before the start is raised to 1.
                        int daysBetween = (int) ChronoUnit.DAYS.between(startDay, endDay);
                        ongoing = true;
                        streak = daysBetween + 1;
                        if (streak < 1) {
                            streak = 1;
                        }
                        // Ending today means ongoing; ending yesterday means ongoing unless
                        // yesterday's key, as a yyyymmdd string, is in the item's savedDays, and
                        // the flag stays true if yesterday has no Jalali date.
                        if (!endDay.equals(today)) {
                            if (endDay.equals(yesterday)) {
                                Intrinsics.checkNotNull(yesterday);
                                PersianDate yesterdayDate = calendar.toJalali(yesterday);
                                if (yesterdayDate != null) {
                                    int yearPart = yesterdayDate.jalaliYear * 10000;
                                    String yesterdayKey = String.valueOf(yesterdayDate.jalaliMonth * 100 + yearPart + yesterdayDate.jalaliDay);
                                    ongoing = !found.getSavedDays().contains(yesterdayKey);
                                }
                            } else {
                                ongoing = false;
                            }
                        }
                    } else {
                        ongoing = false;
                        streak = 0;
                    }
                } else {
                    ongoing = false;
                    streak = 0;
                }
                // A streak of 0 never reports ongoing.
                boolean isOngoing = streak == 0 ? false : ongoing;
                // Mask 239 keeps every field except currentStreakText, currentStreak and
                // isStreakOngoing, so concurrent changes to other fields survive; the false
                // isLoading argument has no effect because bit 64 is set.
                Object value;
                // retry until the compare-and-set succeeds
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        StreakScreenState.copy$default((StreakScreenState) value, null, null, null, null, NumberText.format(String.valueOf(streak)), null, false, streak, isOngoing, 239))) {}
                return;
            }
            Object value;
            // retry until the compare-and-set succeeds
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    StreakScreenState.copy$default((StreakScreenState) value, null, null, null, null, "۰", null, false, 0, false, 239))) {}
        }
    }
}
