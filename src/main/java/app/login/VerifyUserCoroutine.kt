/*
 * Checks a phone number and code with the server. On success it saves the returned user locally,
 * stores the token in the "auth" preferences and hands the response to the view model. As in the
 * register step, the class is a suspend function of CoroutineScope, and both entry points reach
 * the no-argument invoke.
 */
package app.login

import ir.zalrotec.data.remote.api.*
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import ir.zalrotec.data.remote.request.AuthVerifyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ir.zalrotec.data.remote.api.verifyUser
import network.ApiClient

class VerifyUserCoroutine(
    private val context: Context,
    private val phone: String,
    private val code: String,
    private val viewModel:LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(context: Context, phone: String, code: String, viewModel: LoginViewModel, continuation: Continuation<*>?) : this(context, phone, code, viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        invoke()
    }


    suspend  operator fun invoke() {
        try {
            val service= ApiClient.create(context)
            val response =service.verifyUser(AuthVerifyRequest(phone,code))


            if (response.isSuccessful) {
                val body =response.body()
                // A successful response without a body changes no state and shows no message.
                if (body != null) {

                    // withContext suspends until the save ends on the IO dispatcher, so the token
                    // and errorState are set only after the user is stored; a save failure skips
                    // both, and its message reaches successState.
                    withContext(Dispatchers.IO) {

                        SaveUserCoroutine(viewModel,body).invoke()

                    }


                    context.getSharedPreferences("auth", Context.MODE_PRIVATE)
                        .edit()
                        .putString("authToken", body.token)
                        .apply()

                    viewModel.errorState.value=body
                }

            } else {
                viewModel.successState.value="کد تأیید نامعتبر است"
            }

        } catch (e: Exception) {

            viewModel.successState.value=e.message

        }

    }

}
