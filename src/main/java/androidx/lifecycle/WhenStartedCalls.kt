// LifecycleOwner.whenStarted under its shrunk name j (as k0_2.j).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

@Suppress("DEPRECATION")
suspend fun LifecycleOwner.j(block: suspend CoroutineScope.() -> Unit) = whenStarted(block)
