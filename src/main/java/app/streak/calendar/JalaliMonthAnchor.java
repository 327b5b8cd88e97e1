/*
 * Immutable description of one Jalali month: its year, month number, length in days and the
 * ISO-8601 Gregorian date of its first day. JalaliCalendar parses the start string each time it
 * needs a Gregorian date.
 */
package app.streak.calendar;

import kotlin.jvm.internal.Intrinsics;

public final class JalaliMonthAnchor {
    public final String gregorianStartIso;
    public final int jalaliMonth;
    public final int jalaliYear;
    public final int lengthDays;

    /**
     * The ISO string is the last parameter and the length the third, unlike the field order.
     */
    public JalaliMonthAnchor(int jalaliYear, int jalaliMonth, int lengthDays, String str) {
        this.jalaliYear = jalaliYear;
        this.jalaliMonth = jalaliMonth;
        this.gregorianStartIso = str;
        this.lengthDays = lengthDays;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalaliMonthAnchor)) {
            return false;
        }
        JalaliMonthAnchor jalaliMonthAnchor = (JalaliMonthAnchor) obj;
        if (this.jalaliYear != jalaliMonthAnchor.jalaliYear) {
            return false;
        }
        if (this.jalaliMonth != jalaliMonthAnchor.jalaliMonth) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gregorianStartIso, jalaliMonthAnchor.gregorianStartIso)) {
            return false;
        }
        return this.lengthDays == jalaliMonthAnchor.lengthDays;
    }

    @Override
    public int hashCode() {
        return (((((Integer.hashCode(this.jalaliYear) * 31) + Integer.hashCode(this.jalaliMonth)) * 31) + this.gregorianStartIso.hashCode()) * 31) + Integer.hashCode(this.lengthDays);
    }

    @Override
    public String toString() {
        // The labels jy, jm, gStartIso and length match the JSON keys that AnchorsLoader reads.
        return "JalaliMonthAnchor(jy=" + this.jalaliYear + ", jm=" + this.jalaliMonth + ", gStartIso=" + this.gregorianStartIso + ", length=" + this.lengthDays + ")";
    }
}
