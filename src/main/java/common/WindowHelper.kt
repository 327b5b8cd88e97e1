package common

import android.view.Window
import androidx.core.view.WindowCompat

/** Window setup: whether the decor view fits the system windows (false draws edge to edge). */
object WindowHelper {
    @JvmStatic
    fun setFitsSystemWindows(window: Window, fits: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, fits)
    }
}
