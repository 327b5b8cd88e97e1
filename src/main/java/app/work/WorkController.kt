package app.work

import androidx.work.ForegroundInfo
import androidx.work.impl.utils.futures.SettableFuture

/** Holds the future a worker's foreground info is delivered through. */
class WorkController {
    @JvmField
    val future: SettableFuture<ForegroundInfo> = SettableFuture.create()
}
