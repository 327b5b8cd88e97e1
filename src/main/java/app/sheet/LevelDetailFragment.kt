/*
 * Builds the sheet in code as a vertical column of three text views. It reads the level from a
 * LearnFragment found among the fragments of the same parent manager.
 */
package app.sheet

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ir.zalrotec.ui.fragment.learn.LearnFragment

/**
 * The level detail sheet of the learn screen: the current level's title (English and Persian)
 * and its description.
 */
class LevelDetailFragment : K3.k() {

    override fun A(inflater: LayoutInflater, container: ViewGroup?): View {
        val context = inflater.context
        // 24 dp in pixels, truncated: a density of 2.75 gives 66.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        // With no LearnFragment, view model or level, level is null and each text falls back to an
        // empty string.
        val level = parentFragmentManager.fragments.filterIsInstance<LearnFragment>().firstOrNull()
            ?.getViewModel()?.currentLevel?.value
        root.addView(TextView(context).apply {
            textSize = 20f
            text = level?.title.orEmpty()
        })
        root.addView(TextView(context).apply {
            textSize = 18f
            gravity = Gravity.END
            text = level?.titleFa.orEmpty()
        })
        root.addView(TextView(context).apply {
            textSize = 15f
            // Half the padding goes above the description.
            setPadding(0, padding / 2, 0, 0)
            text = level?.desc.orEmpty()
        })
        return root
    }
}
