package streak

import app.repository.StreakRepository
import app.streak.calendar.JalaliCalendar
import app.streak.calendar.PersianDate
import app.streak.calendar.StreakViewModel
import ir.zalrotec.data.local.table.UserDao
import java.time.LocalDate
import java.util.Locale

/** What a completed section needs to extend the streak: the streak store, the current user and the calendar. */
class StreakEventRepository(
    val streakRepository: StreakRepository,
    val userDao: UserDao,
    val anchorsProvider: AnchorsProvider,
) {
    /** A yyyyMMdd Jalali key as a date. */
    fun parseJalali(key: String): PersianDate = StreakViewModel.parseDate(key)

    /** The yyyyMMdd Jalali keys of the days from start to end, both included, that the calendar knows. */
    fun collectSavers(calendar: JalaliCalendar, start: LocalDate, end: LocalDate): List<String> {
        val keys = ArrayList<String>()
        var day = start
        while (!day.isAfter(end)) {
            calendar.toJalali(day)?.let { keys.add("%04d%02d%02d".format(Locale.ROOT, it.jalaliYear, it.jalaliMonth, it.jalaliDay)) }
            day = day.plusDays(1)
        }
        return keys
    }
}
