/*
 * Asks the learn fragment's view model to fetch its data; run and invoke both lead to the same
 * suspending call.
 */
package app.learn

import ir.zalrotec.ui.fragment.learn.LearnFragment

class FetchDataCoroutine(private val fragment: LearnFragment) : LaunchedTask() {
    constructor(fragment: LearnFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun run() = invoke()

    suspend operator fun invoke() {
        this@FetchDataCoroutine.fragment.viewModel.fetchData()
    }
}
