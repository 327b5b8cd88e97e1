/*
 * Passes the answer and its parameters on to fetchFeedback, moving answer from last to second.
 */
package app.practice

internal suspend fun PracticeFragment.SubmitAnswerLambda(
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
