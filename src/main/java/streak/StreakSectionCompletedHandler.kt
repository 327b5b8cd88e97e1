/*
 * Records a completed section against the user's streak for today and returns the resulting streak
 * length. It loads the current user and their streak profile, works out today's date in both
 * Gregorian and Jalali form, and compares today with the end of the latest streak. From that gap
 * it keeps, extends, bridges with savers, or restarts the streak. Whenever the resulting length
 * beats the profile's best record, the best record is raised. Any thrown error, including the
 * `error(...)` checks, ends up as a failed `Result`.
 */
package streak

import ir.zalrotec.data.local.table.*
import android.util.Log
import app.repository.createStreak
import app.repository.ensureStreakProfile
import app.repository.extendStreakItem
import app.repository.getLatestStreakSuspend
import app.repository.updateBestRecord
import app.repository.updateRemainSavers
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All data access goes through `repository`: its `userDao`, `streakRepository` and
 * `anchorsProvider`, plus the `parseJalali` and `collectSavers` members reached inside
 * `repository.run`.
 */
class StreakSectionCompletedHandler(
    private val repository: StreakEventRepository
) {
    /**
     * The whole body runs inside `runCatching`, so a missing user, profile or anchor date, or a
     * failed `!!`, returns `Result.failure` rather than throwing. On success the value is the
     * current streak length in days, always at least 1.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<Int> = runCatching {
        Log.i("StreakEvents", "onSectionCompleted() -> start (NonCancellable)")

        val user = repository.userDao.getCurrentUser() ?: error("User not found")
        val userId = user.id.toString()
        Log.i("StreakEvents", "User loaded: userId=$userId")

        // `ensureStreakProfile` runs on the IO dispatcher, and a null result becomes a failure
        // here.
        val profile = withContext(Dispatchers.IO) {
            repository.streakRepository.ensureStreakProfile(userId)
        } ?: error("Profile not available")
        Log.i(
            "StreakEvents",
            "Profile ensured: profileId=${profile.id} remainSavers=${profile.remainSavers} bestRecord=${profile.bestRecord}"
        )

        val calendar = repository.anchorsProvider.getCalendar()
        val todayG = calendar.today()
        // Today must be covered by the calendar's anchors; otherwise the Jalali date is null and
        // the call fails.
        val todayJ = calendar.toJalali(todayG) ?: error("Today not present in anchors")
        // Builds a zero-padded year-month-day key, for example year 1403, month 5, day 7 gives
        // "14030507". `Locale.ROOT` keeps the digits ASCII whatever the device locale is.
        val todayJStr = "%04d%02d%02d".format(Locale.ROOT, todayJ.jalaliYear, todayJ.jalaliMonth, todayJ.jalaliDay)
        Log.i("StreakEvents", "Today: G=$todayG | J=$todayJStr")

        val latest = withContext(Dispatchers.IO) {
            getLatestStreakSuspend(repository.streakRepository, profile.id)
        }
        // `len` takes one value per branch: 1 for a new streak, the unchanged length on the same
        // day, or the recomputed length after extending or bridging.
        val len = when {
            latest == null -> {
                Log.i("StreakEvents", "No previous streak -> create start=end=today")
                val created = withContext(Dispatchers.IO) {
                    repository.streakRepository.createStreak(profile.id, todayJStr)
                }
                Log.i("StreakEvents", "Created streak id=${created.id} [${created.startDate}..${created.endDate}]")
                // A new streak is 1 day long, so the best record changes only when it is still
                // below 1.
                if (1 > profile.bestRecord) {
                    val best = repository.streakRepository.updateBestRecord(profile.id, 1)
                    Log.i("StreakEvents", "bestRecord -> ${best.bestRecord}")
                }
                1
            }

            else -> {
                // A streak with no end date is measured from its start date, so a single-day
                // streak still yields a valid end.
                val latestEndG = repository.run {
                    calendar.toGregorian(parseJalali(latest.endDate ?: latest.startDate))
                } ?: error("Invalid latest.endDate=${latest.endDate}")
                // `diffDays` is the number of calendar days from the latest end to today. For
                // example, an end on the 10th and today the 14th gives 4.
                val diffDays = ChronoUnit.DAYS.between(latestEndG, todayG).toInt()
                Log.i("StreakEvents", "Latest streak=${latest.id} end=${latest.endDate} | diffDays=$diffDays")

                when {
                    // `diffDays` of zero or less means the section falls on a day already covered.
                    // Nothing is stored, and the length is only recomputed so the best record can
                    // still be checked.
                    diffDays <= 0 -> {
                        // No update on same day
                        val startG = repository.run {
                            calendar.toGregorian(parseJalali(latest.startDate))!!
                        }
                        // Inclusive day count: a start on the 1st and an end on the 5th gives 4 +
                        // 1 = 5. `coerceAtLeast(1)` keeps a start that lies after the end from
                        // producing zero or a negative length.
                        val len2 = (ChronoUnit.DAYS.between(startG, latestEndG).toInt() + 1).coerceAtLeast(1)
                        Log.i("StreakEvents", "No extension needed. len=$len2")
                        if (len2 > profile.bestRecord) {
                            val best = repository.streakRepository.updateBestRecord(profile.id, len2)
                            Log.i("StreakEvents", "bestRecord -> ${best.bestRecord}")
                        }
                        len2
                    }

                    diffDays == 1 -> {
                        Log.i("StreakEvents", "Extending latest to today")
                        // Consecutive day: the latest streak is extended to today with no saver
                        // days added.
                        val updated = withContext(Dispatchers.IO) {
                            repository.streakRepository.extendStreakItem(
                                latest,
                                emptyList(),
                                todayJStr
                            )
                        }
                        val newEndG = repository.run {
                            calendar.toGregorian(parseJalali(updated.startDate))!!
                        }
                        // `newEndG` holds the Gregorian start of the updated streak, and the
                        // length is the inclusive count from there to its new end.
                        val newLen = ChronoUnit.DAYS.between(
                            newEndG,
                            repository.run { calendar.toGregorian(parseJalali(updated.endDate!!))!! }
                        ).toInt() + 1
                        if (newLen > profile.bestRecord) {
                            val best = repository.streakRepository.updateBestRecord(profile.id, newLen)
                            Log.i("StreakEvents", "bestRecord -> ${best.bestRecord}")
                        }
                        Log.i("StreakEvents", "Extended. New len=$newLen")
                        newLen
                    }

                    else -> {
                        // Gap days g = diffDays - 1
                        val neededSavers = diffDays - 1
                        // Each missed day in between needs one saver. With `diffDays` 4 there are
                        // 3 missed days, and with 5 savers remaining `canUse` is 3.
                        val canUse = minOf(neededSavers, profile.remainSavers)
                        Log.i(
                            "StreakEvents",
                            "Gap detected. neededSavers=$neededSavers remain=${profile.remainSavers} canUse=$canUse"
                        )

                        // The gap is bridged only when every missed day can be covered; a partial
                        // cover falls through to a new streak. With only 2 savers left and 3
                        // needed, the streak restarts.
                        if (canUse == neededSavers) {
                            val gapStartG = latestEndG.plusDays(1)
                            val gapEndG = todayG.minusDays(1)
                            // Collects the saver entries for the missed days, from the day after
                            // the latest end through yesterday. They are stored on the streak when
                            // it is extended.
                            val saved = repository.run {
                                collectSavers(calendar, gapStartG, gapEndG)
                            }
                            Log.i("StreakEvents", "Bridging with savers: addSaved=$saved")
                            val updated = withContext(Dispatchers.IO) {
                                repository.streakRepository.extendStreakItem(
                                    latest,
                                    saved,
                                    todayJStr
                                )
                            }
                            // Deducts exactly the number of missed days. In the example above, 5
                            // savers drop to 2.
                            val profile2 = withContext(Dispatchers.IO) {
                                repository.streakRepository.updateRemainSavers(
                                    profile.id,
                                    profile.remainSavers - neededSavers
                                )
                            }
                            Log.i("StreakEvents", "Savers -> ${profile2.remainSavers}")
                            val newLen = ChronoUnit.DAYS.between(
                                repository.run { calendar.toGregorian(parseJalali(updated.startDate))!! },
                                repository.run { calendar.toGregorian(parseJalali(updated.endDate!!))!! }
                            ).toInt() + 1
                            // The comparison uses `profile2`, the profile returned after the saver
                            // update.
                            if (newLen > profile2.bestRecord) {
                                val best = repository.streakRepository.updateBestRecord(profile2.id, newLen)
                                Log.i("StreakEvents", "bestRecord -> ${best.bestRecord}")
                            }
                            Log.i("StreakEvents", "Bridged. New len=$newLen")
                            newLen
                        } else {
                            // start new streak today
                            Log.i("StreakEvents", "Not enough savers. Starting NEW streak at today")
                            // The old streak is left as it is, and a fresh one starting and ending
                            // today is created.
                            val created = withContext(Dispatchers.IO) {
                                repository.streakRepository.createStreak(profile.id, todayJStr)
                            }
                            Log.i(
                                "StreakEvents",
                                "New streak id=${created.id} [${created.startDate}..${created.endDate}]"
                            )
                            if (1 > profile.bestRecord) {
                                val best = repository.streakRepository.updateBestRecord(profile.id, 1)
                                Log.i("StreakEvents", "bestRecord -> ${best.bestRecord}")
                            }
                            1
                        }
                    }
                }
            }
        }
        len
    }
}
