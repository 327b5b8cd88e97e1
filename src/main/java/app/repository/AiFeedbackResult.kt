// What a chat request gave back: the reply text (null on any failure) and the user's remaining bot tokens.
package app.repository

data class AiFeedbackResult(
    val feedbackResult: String?,
    val token: Int?,
)
