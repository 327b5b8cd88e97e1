/*
 * Shows one lesson's details in a RecyclerView and keeps the list in step with the database. Once
 * the view exists, and each time it returns to STARTED, it starts LessonLoadCoroutine, collects
 * all saved results, and collects the lesson's details. The two collections meet in
 * matchSavedResults, which sets hasLoadedResults from whichever data came last. The adapter's
 * click dispatcher is built from this fragment and its NavController. The adapter is dropped in
 * onDestroyView, and showDetails returns early once it is gone.
 */
package ir.zalrotec.ui.fragment.lessonDetail

import ir.zalrotec.data.local.table.*
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lesson.LessonListener
import app.practice.ui.DispatchFunction
import app.ui.adapter.MultiTypeAdapter
import com.google.android.gms.internal.measurement.B1_2
import components.ComponentManagerOwner
import hilt.ComponentProvider
import hilt.InflaterContextWrapper
import ir.zalrotec.data.local.table.LessonDetail
import kotlinx.coroutines.launch
import lesson.detail.sync.LessonLoadCoroutine
import lesson.detail.sync.LessonProgressViewModel

/**
 * The lesson screen's start destination: the parts of one lesson (player, dialog, vocabulary,
 * practices, reading) in order, each opening its own screen (DispatchFunction kind 5). Progress
 * is pushed and the started/completed marks refreshed each time the screen is resumed.
 */
class LessonDetailFragment : Fragment(), ComponentManagerOwner {

    /**
     * -1 marks a missing lesson_id argument and is passed to getByLessonId as it is.
     */
    @JvmField var lessonId: Int = -1
    @JvmField var isLevelAssessment: Boolean = false
    /**
     * Recomputed on every emission of either flow; true only while some saved result points at a
     * shown detail.
     */
    @JvmField var hasLoadedResults: Boolean = false
    @JvmField var isDataLoaded: Boolean = false
    @JvmField var isOpening: Boolean = false
    @JvmField var lessonDetails: List<LessonDetail> = emptyList()

    /**
     * Holds the same value as isLevelAssessment, under a second name.
     */
    val isSpecialLesson: Boolean get() = isLevelAssessment

    private var adapter: MultiTypeAdapter? = null
    private var componentProvider: ComponentProvider? = null
    private var injected = false
    private var savedResults: List<ir.zalrotec.data.local.table.LessonDetailResult> = emptyList()

    val viewModel: LessonProgressViewModel by lazy { ViewModelProvider(this)[LessonProgressViewModel::class.java] }

    override fun generatedComponent(): Any {
        // The first caller creates the ComponentProvider under the fragment's monitor, and later
        // calls reuse it.
        val provider = componentProvider ?: synchronized(this) {
            componentProvider ?: ComponentProvider(this).also { componentProvider = it }
        }
        return provider.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            // The cast throws if the component is not a LessonListener; the injected flag limits
            // this lookup to the first attach.
            generatedComponent() as LessonListener
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflation inside this fragment gets the wrapper context tied to this fragment, not the
        // plain inflater context.
        return inflater.cloneInContext(InflaterContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = B1_2.u(this, super.defaultViewModelProviderFactory)

    /** The view's lifecycle owner, under the name the click dispatcher uses. */
    fun p(): LifecycleOwner = viewLifecycleOwner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Missing arguments fall back to -1 and false, while requireArguments throws when no
        // Bundle was set at all.
        lessonId = args.getInt("lesson_id", -1)
        isLevelAssessment = args.getBoolean("is_level_assessment", false)
    }

    /**
     * The view is a bare RecyclerView built in code, which onViewCreated relies on when it casts
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = MultiTypeAdapter(DispatchFunction(5, this, r0.x_2.of(findNavController())))
        adapter = list
        (view as RecyclerView).adapter = list
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the block at STOPPED and runs it again at STARTED, so the
            // load and both collections restart on each start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // It is launched rather than called, so it does not hold up the two collections
                // that follow.
                launch { LessonLoadCoroutine(this@LessonDetailFragment)() }
                launch {
                    // Results already saved for one of these parts send the next open to the summary.
                    viewModel.resultDao.observeAll().collect { results ->
                        @Suppress("UNCHECKED_CAST")
                        savedResults = results as List<ir.zalrotec.data.local.table.LessonDetailResult>
                        matchSavedResults()
                    }
                }
                // Collected in the repeat block itself, so it runs until that block is cancelled.
                viewModel.lessonDetailDao.getByLessonId(lessonId).collect { details ->
                    @Suppress("UNCHECKED_CAST")
                    showDetails(details as List<LessonDetail>)
                }
            }
        }
    }

    /** Whichever of the results and the parts arrives last, it finds the other already kept. */
    private fun matchSavedResults() {
        // For example, results for details 7 and 9 with shown details 3, 7 and 12 give true; with
        // no details shown yet, the result is false.
        hasLoadedResults = savedResults.any { result -> lessonDetails.any { it.id == result.lessonDetailId } }
    }

    private fun showDetails(details: List<LessonDetail>) {
        // Sorted by order, so the list follows the lesson's sequence whatever order the flow
        // delivers.
        lessonDetails = details.sortedBy { it.order }
        matchSavedResults()
        isDataLoaded = true
        @Suppress("UNCHECKED_CAST")
        val items = (adapter ?: return).extra as ArrayList<Any?>
        items.clear()
        items.addAll(lessonDetails)
        // The whole list is redrawn because its items were cleared and refilled.
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter together with the view.
        adapter = null
    }
}
