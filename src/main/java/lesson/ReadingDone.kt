package lesson

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import ir.zalrotec.ui.fragment.reading.ReadingPageFragment
import kotlinx.coroutines.launch

/** The reading page's "I have read it" button: the reading counts as read, and the page closes. */
fun ReadingPageFragment.finishReading() {
    val viewModel = getViewModel()
    viewModel.player.pause()
    viewModel.viewModelScope.launch {
        viewModel.markLessonCompleted()
        findNavController().navigateUp()
    }
}
