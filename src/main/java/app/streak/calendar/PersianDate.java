/*
 * Immutable Jalali date triple with value equality; JalaliCalendar.toJalali returns it and
 * toGregorian accepts it.
 */
package app.streak.calendar;

public final class PersianDate {
    public final int jalaliDay;
    public final int jalaliMonth;
    public final int jalaliYear;

    /**
     * No range check is made, so a day such as 40 is accepted here and only rejected when
     * toGregorian returns null.
     */
    public PersianDate(int jy, int jm, int jd) {
        super();
        this.jalaliYear = jy;
        this.jalaliMonth = jm;
        this.jalaliDay = jd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PersianDate)) {
            return false;
        }
        if (this.jalaliYear != ((PersianDate) o).jalaliYear) {
            return false;
        }
        if (this.jalaliMonth != ((PersianDate) o).jalaliMonth) {
            return false;
        }
        return this.jalaliDay == ((PersianDate) o).jalaliDay;
    }

    @Override
    public int hashCode() {
        // Example: 1403/1/6 hashes to (31 * 1403 + 1) * 31 + 6 = 1348320.
        return (((31 * this.jalaliYear) + this.jalaliMonth) * 31) + this.jalaliDay;
    }

    @Override
    public String toString() {
        return "PersianDate(jy=" + this.jalaliYear + ", jm=" + this.jalaliMonth + ", jd=" + this.jalaliDay + ")";
    }
}
