package app.control

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** Model of a control screen that no screen of this tree opens: item clicks pass once the content is ready. */
class ControlViewModel : ViewModel() {
    val status = ControlStatus()
    val itemClicks = MutableSharedFlow<Int>(extraBufferCapacity = 1)
}
