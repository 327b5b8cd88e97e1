/*
 * Sends a profile update and reports the outcome through the view model's loading value. It sets
 * SuccessResult.INSTANCE after updateUserRemoteAndCache returns, or an ErrorResult if anything
 * throws. The form values are captured as fields at construction, so later edits do not change a
 * job that is already running.
 */
package app.profile

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import ir.zalrotec.data.remote.dto.UpdateUserBody

class UpdateUserJob(
    private val firstName: String,
    private val lastName: String?,
    private val email: String,
    private val age: Int,
    private val address: String,
    private val viewModel: ProfileEditViewModel
    ) : suspend (CoroutineScope) -> Unit {
    constructor(firstName: String, lastName: String?, email: String, age: Int, address: String, viewModel: ProfileEditViewModel, continuation: Continuation<*>?) : this(firstName, lastName, email, age, address, viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        invoke()
    }


    suspend operator fun invoke()  {
        try {
            // The fourth body argument is always the fixed string DIRECT, and lastName is the only
            // field allowed to be null.
            val data = UpdateUserBody(firstName, lastName, email, "DIRECT", age, address)

            viewModel.repository.updateUserRemoteAndCache(data)
            viewModel.loading.value = SuccessResult.INSTANCE
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure, including one thrown while building the body, becomes an
            // ErrorResult, and a null message falls back to the built-in Persian text.
            viewModel.loading.value = ErrorResult(
                e.message ?: "خطا در بروزرسانی پروفایل"
            )
        }

    }


}
