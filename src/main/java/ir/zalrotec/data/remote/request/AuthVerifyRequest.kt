/*
 * Carries a phone number and its token as one request body.
 */
package ir.zalrotec.data.remote.request

data class AuthVerifyRequest(val phone: String, val token: String)
