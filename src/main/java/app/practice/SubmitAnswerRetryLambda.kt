/*
 * Forwards the answer and its parameters to fetchFeedback, moving answer from last to second
 * position.
 */
package app.practice

internal suspend fun PracticeFragment.SubmitAnswerRetryLambda(
    questionType: Int,
    nonce: String,
    practiceModelId: String,
    round: Int,
    session: String,
    answer: String
) = viewModel.fetchFeedback(
    questionType,
    answer,
    nonce,
    practiceModelId,
    round,
    session
)
