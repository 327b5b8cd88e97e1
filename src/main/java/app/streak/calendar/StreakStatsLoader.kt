package app.streak.calendar

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.j
import ir.zalrotec.ui.fragment.calendar.StreakFragment

class StreakStatsLoader(
    private val fragment: StreakFragment,
    private val leftLayout: LinearLayout,
    private val rightLayout: LinearLayout,
    private val dayCountView: TextView,
    private val labelView: TextView,
    private val valueView: TextView,
    private val iconView: ImageView,
) {
    suspend fun load() {
        // Rendering is delegated to StreakHeaderUpdater, which receives the fragment and the six
        // views in constructor order.
        fragment.p().j(StreakHeaderUpdater(fragment, leftLayout, rightLayout, dayCountView, labelView, valueView, iconView))
    }
}
