package app.login

import android.content.Context
import ir.zalrotec.data.remote.request.AuthRegisterRequest
import network.ApiClient

class RegisterUserCoroutine(
    private val context: Context,
    private val username: String,
    private val viewModel:LoginViewModel
) {


    suspend  operator fun invoke() {
        try {
            val service= ApiClient.create(context)
            val response =service.registerUser( AuthRegisterRequest(username))


            if (response.isSuccessful) {
                        // A successful body goes to loadingState. Failure messages go to
                        // successState.
                        viewModel.loadingState.value=response.body()
            } else {
                viewModel.successState.value="ثبت\u200cنام ناموفق بود"
            }

        } catch (e: Exception) {

            // Any exception, including a network failure, is reported through its message, which
            // may be null.
            viewModel.successState.value=e.message

        }

    }

}
