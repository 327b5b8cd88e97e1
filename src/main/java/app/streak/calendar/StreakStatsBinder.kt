package app.streak.calendar

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ir.zalrotec.ui.fragment.calendar.StreakFragment

class StreakStatsBinder(
    private val fragment: StreakFragment,
    private val leftLayout: LinearLayout,
    private val rightLayout: LinearLayout,
    private val dayCountView: TextView,
    private val labelView: TextView,
    private val valueView: TextView,
    private val iconView: ImageView,
) {
    suspend fun bind() {
        // Suspends for as long as uiState emits; every value goes to one StreakUiRenderer holding
        // these views and the fragment.
        fragment.streakViewModelLazy.value.uiState.collect(
            StreakUiRenderer(
                leftLayout = leftLayout,
                rightLayout = rightLayout,
                dayCountView = dayCountView,
                labelView = labelView,
                valueView = valueView,
                fragment = fragment,
                iconView = iconView,
            )
        )
    }
}
