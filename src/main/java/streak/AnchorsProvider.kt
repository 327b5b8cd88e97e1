package streak

import android.content.Context
import app.streak.calendar.AnchorsLoader
import app.streak.calendar.JalaliCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The Jalali calendar built from the bundled month anchors (assets/anchors.json), loaded once. */
class AnchorsProvider(private val context: Context) {
    @Volatile
    private var calendar: JalaliCalendar? = null

    suspend fun getCalendar(): JalaliCalendar = calendar ?: withContext(Dispatchers.IO) {
        AnchorsLoader(context, null).invokeSuspend(Unit) as JalaliCalendar
    }.also { calendar = it }
}
