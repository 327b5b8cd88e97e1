package ir.zalrotec.data.remote.request

// requests
data class AuthRegisterRequest(val phone: String)
