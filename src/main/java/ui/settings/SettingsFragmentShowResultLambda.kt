/*
 * Runs the progress reset off the main thread, then reports the outcome with a short toast. The
 * reset executes on Dispatchers.IO, and the toast is shown after withContext returns to the
 * caller's context. Its text depends only on the boolean the reset returns.
 */
package ui.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.widget.Toast
import ir.zalrotec.ui.fragment.setting.SettingsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsFragmentShowResultLambda(private val fragment: SettingsFragment)
: suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored.
     */
    constructor(fragment: SettingsFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        run()
    }

    suspend fun run(){
        val viewModel = fragment.getViewModel()
        val result = withContext(Dispatchers.IO) { ResetProgressLambda(viewModel).run() }
        val message = if (result) {
            "وضعیت پیشرفت\u200cها نوسازی شد."
        } else {
            "خطا در ارتباط با سرور."
        }
        // requireContext throws if the fragment is no longer attached when the reset finishes.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()

    }

}
