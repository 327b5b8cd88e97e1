/*
 * Applies values from the learn screen's flows to its fragment, with kind choosing how to read
 * them: as the lesson list, progress by lesson id, the level header, download states, or a plain
 * list redraw. Each branch casts the value to the type its kind implies, so a mismatched kind
 * fails with a cast error.
 */
package app.learn

import ir.zalrotec.data.local.table.Lesson
import ir.zalrotec.data.local.table.LessonLevel
import ir.zalrotec.ui.fragment.learn.LearnFragment

import android.widget.TextView
import kotlinx.coroutines.flow.FlowCollector

class LearnCollector(private val fragment: LearnFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> applyItems(value as List<Lesson>)
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val map = value as Map<Int, Int>
                fragment.adapter?.let { adapter ->
                    map.forEach { (lessonId, progress) ->
                        adapter.selectedItems[lessonId] = progress
                        // Progress is stored by lesson id first, then the row is looked up by
                        // position, so an id missing from the current list is kept but redraws
                        // nothing.
                        val index = (adapter.lessons as List<Lesson>).indexOfFirst { it.id == lessonId }
                        if (index != -1) adapter.notifyItemChanged(index, "progress")
                    }
                }
            }
            2 -> {
                // A null level leaves the title as " ()" and the subtitle empty.
                val level = value as LessonLevel?
                (fragment.binding.titleView as TextView).text = (level?.title.orEmpty()) + " (" + (level?.titleFa.orEmpty()) + ")"
                (fragment.binding.subtitleView as TextView).text = level?.desc.orEmpty()
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val states = value as Map<String, Any?>
                // Download states are replaced as a whole, not merged.
                fragment.adapter?.let { it.downloadStates.clear(); it.downloadStates.putAll(states); it.notifyDataSetChanged() }
            }
            else -> {
                fragment.adapter?.notifyDataSetChanged()
            }
        }
    }

    suspend fun applyItems(newItems: List<Lesson>) {
        // fetchData finishes before the new list is shown and loading is switched off.
        fragment.viewModel.fetchData()
        fragment.adapter?.let { it.lessons = newItems; it.notifyDataSetChanged() }
        fragment.setLoading(false)
    }
}
