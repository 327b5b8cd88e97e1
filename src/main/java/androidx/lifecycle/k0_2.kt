package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Lifecycle coroutine helpers under shrunk names: g lifecycleScope, i viewModelScope, j whenStarted, b asLiveData. */
object k0_2 {
    @JvmStatic
    fun g(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** CreationExtras.createSavedStateHandle. */
    @JvmStatic
    fun d(extras: androidx.lifecycle.viewmodel.CreationExtras): SavedStateHandle = extras.createSavedStateHandle()

    /** ViewTreeLifecycleOwner.get: the lifecycle owner a view is attached under, or null. */
    @JvmStatic
    fun f(view: android.view.View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    @JvmStatic
    fun <T> b(flow: Flow<T>): LiveData<T> = flow.asLiveData()

    @JvmStatic
    @Suppress("DEPRECATION")
    suspend fun j(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
        owner.whenStarted(block)
    }
}
