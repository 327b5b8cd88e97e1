/*
 * Sends a registration request for one username and reports the outcome through the given
 * LoginViewModel's state flows. The class is a suspend function of CoroutineScope, so it can be
 * handed to a launcher, and both of its entry points end in the no-argument invoke.
 */
package app.login

import ir.zalrotec.data.remote.api.*
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import ir.zalrotec.data.remote.request.AuthRegisterRequest
import ir.zalrotec.data.remote.api.registerUser
import network.ApiClient

class RegisterUserCoroutine(
    private val context: Context,
    private val username: String,
    private val viewModel:LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(context: Context, username: String, viewModel: LoginViewModel, continuation: Continuation<*>?) : this(context, username, viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        invoke()
    }



    suspend  operator fun invoke() {
        try {
            val service= ApiClient.create(context)
            val response =service.registerUser( AuthRegisterRequest(username))


            // A successful response puts its body, which may be null, in loadingState; a failed
            // response and a thrown exception both write to successState.
            if (response.isSuccessful) {
                        viewModel.loadingState.value=response.body()
            } else {
                viewModel.successState.value="ثبت\u200cنام ناموفق بود"
            }

        } catch (e: Exception) {

            viewModel.successState.value=e.message

        }

    }

}
