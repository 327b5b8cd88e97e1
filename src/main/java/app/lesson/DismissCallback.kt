package app.lesson

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Tells the user to check the connection when a lesson can't be loaded offline. */
class DismissCallback(private val owner: LessonProgressTracker) {
    suspend fun run() = withContext(Dispatchers.Main) {
        Toast.makeText(owner.context, "\u0644\u0637\u0641\u0627 \u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f!", Toast.LENGTH_SHORT).show()
    }
}
