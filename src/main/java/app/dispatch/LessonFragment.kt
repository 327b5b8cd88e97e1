package app.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.MultiViewAdapter

/** Screen of stat rows ("lesson: player"), filled by CollectorBranch kind 0; no navigation of this tree opens it. */
internal class LessonFragment : Fragment() {
    val adapter = MultiViewAdapter()
    val viewModel = LessonRowsModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
}
