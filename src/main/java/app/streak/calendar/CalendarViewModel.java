/*
 * Turns one Jalali month into a grid of day cells and publishes it through a state flow. loadMonth
 * finds the month in the calendar's anchor table and adds blank cells so that day 1 falls in its
 * Saturday-based column. It then makes one cell per day, flagged from learnedDays, savedDays and
 * the neighbouring days, and pads the end to whole weeks. It also builds a title with the year in
 * Persian digits and a summary from bestStreak, currentStreak and the month's count. A month
 * missing from the anchor table yields a placeholder state with no cells.
 */
package app.streak.calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.q0_2;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import text.NumberText;

/**
 * Builds the month grid from learnedDays and savedDays, both of which hold yyyymmdd integer
 * keys. The state is null until a month is loaded.
 */
public final class CalendarViewModel extends q0_2 {

    public final JalaliCalendar calendar;

    /**
     * mutableState and state hold the same flow object, so a value set through one is what
     * collectors of the other see.
     */
    public final MutableStateFlow mutableState;

    public final MutableStateFlow state;

    public List streaks;

    /**
     * Read afresh on every loadMonth call, so changes to this set or to savedDays reach the grid
     * only after the next load; learnedDays alone decides whether neighbouring days link up.
     */
    public final HashSet<Integer> learnedDays;
    public int bestStreak;
    public int currentStreak;

    public final HashSet<Integer> savedDays;

    public CalendarViewModel(JalaliCalendar jalaliCalendar) {
        Intrinsics.checkNotNullParameter(jalaliCalendar, "cal");
        this.calendar = jalaliCalendar;
        MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.mutableState = stateFlow;
        this.state = stateFlow;
        this.streaks = kotlin.collections.CollectionsKt.emptyList();
        this.learnedDays = new HashSet<>();
        this.savedDays = new HashSet<>();
    }

    /**
     * Splits a yyyymmdd string into a PersianDate, so "14030509" gives year 1403, month 5, day 9;
     * characters past the eighth are ignored, a shorter string throws
     * StringIndexOutOfBoundsException and a non-numeric part throws NumberFormatException.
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

    // key in the form yyyymmdd
    public static int dateKey(PersianDate persianDate) {
        // Example: 1403-05-09 gives 14030000 + 500 + 9 = 14030509; month and day must stay below
        // 100 for keys to remain distinct.
        int yearPart = persianDate.jalaliYear * 10000;
        return persianDate.jalaliMonth * 100 + yearPart + persianDate.jalaliDay;
    }

    /**
     * Rebuilds the whole month state and replaces the flow value, reusing nothing from an earlier
     * call; the anchor is looked up under year * 100 + month, so 1403 and 5 give 140305.
     */
    public final void loadMonth(int year, int month) {
        JalaliCalendar jalaliCalendar = this.calendar;
        JalaliMonthAnchor anchor = (JalaliMonthAnchor) jalaliCalendar.anchorsByKey.get(year * 100 + month);
        Integer monthLength;
        if (anchor != null) {
            monthLength = anchor.lengthDays;
        } else {
            monthLength = null;
        }
        MutableStateFlow stateFlow = mutableState;
        if (monthLength != null) {
            int lengthDays = monthLength;
            JalaliMonthAnchor monthAnchor = (JalaliMonthAnchor) jalaliCalendar.anchorsByKey.get(year * 100 + month);
            LocalDate firstDay;
            if (monthAnchor == null || 1 > monthAnchor.lengthDays) {
                firstDay = null;
            } else {
                // A month of zero length gets no first day and so no leading blanks; otherwise
                // plusDays(0) leaves the anchor's ISO start date unchanged, making firstDay the
                // Gregorian date of day 1.
                firstDay = LocalDate.parse(monthAnchor.gregorianStartIso).plusDays(1 - 1);
            }
            // empty cells before the first day, weeks starting on Saturday
            int leadingCells;
            if (firstDay == null) {
                leadingCells = 0;
            } else {
                // getValue numbers Monday 1 to Sunday 7, so the formula maps Saturday 6 to 0,
                // Sunday 7 to 1, Monday 1 to 2 and Friday 5 to 6, which is both the column of day
                // 1 and the blank count.
                leadingCells = (firstDay.getDayOfWeek().getValue() % 7 + 1) % 7;
            }
            PersianDate today = jalaliCalendar.toJalali(jalaliCalendar.today());
            int filledCells = leadingCells + lengthDays;
            // Only an initial capacity hint: 3 blanks plus 31 days give 34 cells and a capacity of
            // 35; the padding loop further down decides the real size.
            int capacity = 7 - filledCells % 7 + filledCells;
            ArrayList arrayList = new ArrayList<>(capacity);
            for (int index = 0; index < leadingCells; index++) {
                arrayList.add(new DayCellState(null, false, false, false, false, false, false));
            }
            String monthName;
            switch (month) {
                case 1:
                    monthName = "فروردین";
                    break;
                case 2:
                    monthName = "اردیبهشت";
                    break;
                case 3:
                    monthName = "خرداد";
                    break;
                case 4:
                    monthName = "تیر";
                    break;
                case 5:
                    monthName = "مرداد";
                    break;
                case 6:
                    monthName = "شهریور";
                    break;
                case 7:
                    monthName = "مهر";
                    break;
                case 8:
                    monthName = "آبان";
                    break;
                case 9:
                    monthName = "آذر";
                    break;
                case 10:
                    monthName = "دی";
                    break;
                case 11:
                    monthName = "بهمن";
                    break;
                case 12:
                    monthName = "اسفند";
                    break;
                default:
                    monthName = "نامشخص";
                    break;
            }
            Character[] persianDigits = {'\u06f0', '\u06f1', '\u06f2', '\u06f3', '\u06f4', '\u06f5', '\u06f6', '\u06f7',
                    '\u06f8', '\u06f9'};
            // A null today leaves every cell unmarked as today; month numbers outside 1 to 12 have
            // already fallen to the default label.
            String yearText = String.valueOf(year);
            int yearLength = yearText.length();
            ArrayList yearChars = new ArrayList<>(yearLength);
            // Each ASCII digit becomes the matching Extended Arabic-Indic digit (U+06F0 to
            // U+06F9), using ch - 48 as the index; any other character, such as a minus sign, is
            // kept as is.
            for (int index = 0; index < yearText.length(); index++) {
                int ch = yearText.charAt(index);
                if (Character.isDigit((char) ch)) {
                    ch -= 48;
                    ch = persianDigits[ch].charValue();
                }
                yearChars.add(Character.valueOf((char) ch));
            }
            String title = monthName + " " + kotlin.collections.CollectionsKt.joinToString(yearChars, "", "", "", -1, "...", null);
            int activeCount;
            if (1 <= lengthDays) {
                int day = 1;
                activeCount = 0;
                while (true) {
                    PersianDate persianDate = new PersianDate(year, month, day);
                    int dateKey = dateKey(persianDate);
                    Integer boxedKey = dateKey;
                    HashSet<Integer> activeKeys = this.learnedDays;
                    boolean isActive = activeKeys.contains(boxedKey);
                    boolean isSaved = this.savedDays.contains(dateKey);
                    boolean counted;
                    // A day counts toward the month total only when learned and not saved; a day
                    // in both sets is still shown as active and saved.
                    if (isActive && !isSaved) {
                        counted = true;
                    } else {
                        counted = false;
                    }
                    boolean isToday = today != null && today.jalaliYear == year && today.jalaliMonth == month && today.jalaliDay == day;
                    if (counted) {
                        activeCount++;
                    }
                    // Neighbours are found by stepping one Gregorian day, so day 1 checks the last
                    // day of the previous month; a failed conversion leaves the key null and the
                    // link false.
                    LocalDate gregorianDate = jalaliCalendar.toGregorian(persianDate);
                    Number previousKey;
                    if (gregorianDate != null) {
                        LocalDate previousDay = gregorianDate.minusDays(1L);
                        Intrinsics.checkNotNull(previousDay);
                        PersianDate previousDate = jalaliCalendar.toJalali(previousDay);
                        if (previousDate != null) {
                            previousKey = dateKey(previousDate);
                        } else {
                            previousKey = null;
                        }
                    } else {
                        previousKey = null;
                    }
                    // Links use learnedDays only, so a saved neighbour connects only when it is
                    // also learned.
                    boolean previousActive = previousKey != null && activeKeys.contains(Integer.valueOf(previousKey.intValue()));
                    LocalDate gregorianDate2 = jalaliCalendar.toGregorian(persianDate);
                    Number nextKey;
                    if (gregorianDate2 != null) {
                        LocalDate nextDay = gregorianDate2.plusDays(1L);
                        Intrinsics.checkNotNull(nextDay);
                        PersianDate nextDate = jalaliCalendar.toJalali(nextDay);
                        if (nextDate != null) {
                            nextKey = dateKey(nextDate);
                        } else {
                            nextKey = null;
                        }
                    } else {
                        nextKey = null;
                    }
                    boolean nextActive = nextKey != null && activeKeys.contains(Integer.valueOf(nextKey.intValue()));
                    // Arguments in order: date, counted, link to previous, link to next, today,
                    // active, saved-and-active; both link flags need this day active as well as
                    // its neighbour.
                    arrayList.add(new DayCellState(persianDate, counted, isActive && previousActive, isActive && nextActive, isToday, isActive, isActive && isSaved));
                    if (day == lengthDays) {
                        break;
                    }
                    day++;
                }
            } else {
                activeCount = 0;
            }
            // Pads to a multiple of 7: 34 cells get one trailing blank to reach 35, while 35 cells
            // get none.
            while (arrayList.size() % 7 != 0) {
                arrayList.add(new DayCellState(null, false, false, false, false, false, false));
            }
            // The summary and MonthState take bestStreak and currentStreak as they stand at call
            // time, so these must be set before loading.
            String bestText = NumberText.format(String.valueOf(this.bestStreak));
            String currentText = NumberText.format(String.valueOf(this.currentStreak));
            String countText = NumberText.format(String.valueOf(activeCount));
            String summary = androidx.datastore.preferences.protobuf.f_2.r("بیشترین رکورد: ",
                    bestText, " • رکورد فعلی: ", currentText,
                    " • روزهای این ماه: ").append(countText)
                    .toString();
            int best = this.bestStreak;
            int current = this.currentStreak;
            MonthState monthState = new MonthState(year, month, title, arrayList, summary, today, best, current, activeCount);
            stateFlow.getClass();
            stateFlow.setValue(monthState);
            return;
        }
        // Placeholder for a month with no anchor: a fixed title and message, no cells and a count
        // of 0, but today and both streak fields are still filled in.
        PersianDate today = jalaliCalendar.toJalali(jalaliCalendar.today());
        int best = this.bestStreak;
        int current = this.currentStreak;
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        MonthState monthState = new MonthState(year, month, "ناموجود", emptyList,
                "این ماه در داده\u200cها وجود ندارد.",
                today, best, current, 0);
        stateFlow.getClass();
        stateFlow.setValue(monthState);
    }
}
