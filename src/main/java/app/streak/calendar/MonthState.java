/*
 * Immutable snapshot of one displayed Jalali month: its year and month, title and stats text, the
 * day cells, today's Jalali date and the streak counters. MonthNavClickListener and
 * StreakUiRenderer read jalaliYear and jalaliMonth from the view model's current state to choose
 * which month to load. equals and hashCode cover all nine fields, and toString also prints a fixed
 * saversRemaining=0.
 */
package app.streak.calendar;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class MonthState {
    public final int bestStreak;
    public final int currentStreak;
    /**
     * Declared as Object though the constructor takes a List of DayCellState; equals and hashCode
     * call it directly, so it must not be null.
     */
    public final Object days;
    public final int jalaliMonth;
    public final int jalaliYear;
    public final int monthLearnedCount;
    public final String statsText;
    public final String titleFa;
    /**
     * May be null; equals and hashCode both handle that case.
     */
    public final PersianDate todayJalali;

    public MonthState(int jalaliYear, int jalaliMonth, String titleFa, List<DayCellState> days, String statsText, PersianDate todayJalali, int bestStreak, int currentStreak, int monthLearnedCount) {
        // Only the two strings are checked, so a null title or stats text throws here rather than
        // later in hashCode.
        Intrinsics.checkNotNullParameter(titleFa, "titleFa");
        Intrinsics.checkNotNullParameter(statsText, "statsText");
        this.jalaliYear = jalaliYear;
        this.jalaliMonth = jalaliMonth;
        this.titleFa = titleFa;
        this.days = days;
        this.statsText = statsText;
        this.todayJalali = todayJalali;
        this.bestStreak = bestStreak;
        this.currentStreak = currentStreak;
        this.monthLearnedCount = monthLearnedCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MonthState) {
            MonthState state = (MonthState)other;
            if (this.jalaliYear == state.jalaliYear && this.jalaliMonth == state.jalaliMonth && Intrinsics.areEqual(this.titleFa, state.titleFa) && this.days.equals(state.days) && Intrinsics.areEqual(this.statsText, state.statsText) && Intrinsics.areEqual(this.todayJalali, state.todayJalali) && this.bestStreak == state.bestStreak && this.currentStreak == state.currentStreak && this.monthLearnedCount == state.monthLearnedCount) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int multiplier = 31;
        // Each field is added and the running sum multiplied by 31 in field order, so equal
        // states, which match on every field, give equal hashes.
        int result = (Integer.hashCode(this.jalaliYear) * multiplier + Integer.hashCode(this.jalaliMonth)) * multiplier;
        result = (result + this.titleFa.hashCode()) * multiplier;
        result = (result + this.days.hashCode()) * multiplier;
        result = (result + this.statsText.hashCode()) * multiplier;
        PersianDate today = this.todayJalali;
        result = (result + (today == null ? 0 : today.hashCode())) * multiplier;
        result = (result + Integer.hashCode(this.bestStreak)) * multiplier;
        result = (result + Integer.hashCode(this.currentStreak)) * multiplier;
        result = (result + Integer.hashCode(this.monthLearnedCount)) * multiplier;
        // The savers count is always zero
        return result + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MonthState(jy=");
        builder.append(this.jalaliYear);
        builder.append(", jm=");
        builder.append(this.jalaliMonth);
        builder.append(", titleFa=");
        builder.append(this.titleFa);
        builder.append(", days=");
        builder.append(this.days);
        builder.append(", statsText=");
        builder.append(this.statsText);
        builder.append(", todayJalali=");
        builder.append(this.todayJalali);
        builder.append(", bestStreak=");
        builder.append(this.bestStreak);
        builder.append(", currentStreak=");
        builder.append(this.currentStreak);
        builder.append(", monthLearnedCount=");
        builder.append(this.monthLearnedCount);
        // The saver count is printed as a constant and is not a field, so it plays no part in
        // equality.
        builder.append(", saversRemaining=0)");
        return builder.toString();
    }
}
