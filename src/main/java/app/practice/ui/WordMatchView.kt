package app.practice.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.base.ComponentHost
import practice.MatchPracticeView

/**
 * The word-matching page: hosts a MatchPracticeView, whose check button unlocks only once every
 * pair is matched, and reports the page as answered right when it is pressed.
 */
class WordMatchView(context: Context) : FrameLayout(context), ComponentHost {

    override var onPracticeResult: ((Boolean) -> Unit)? = null
    private val matchView = MatchPracticeView(context)

    init {
        addView(matchView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        matchView.onNextFeedbackListener = { onPracticeResult?.invoke(true) }
    }

    fun setFragmentManager(manager: FragmentManager) {
        matchView.fragmentManager = manager
    }

    fun bind(title: String, pairs: List<Map<String, String>>) {
        matchView.setPractice(title, pairs)
    }
}
