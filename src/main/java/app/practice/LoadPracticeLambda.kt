/*
 * Fills the view model's flows in order: user into mutableHint, practice into mutableFeedback,
 * then, only for practice types 3, 6 and 9, its AI prompt into mutableStatus.
 */
package app.practice

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.AiPrompt
import ir.zalrotec.data.local.table.Practice

internal suspend fun PracticeViewModel.LoadPracticeLambda() {
    val statusRef = mutableStatus
    val hintRef = mutableHint

    val user = userDao.getCurrentUser()

    hintRef.value = user;

    mutableFeedback.value = practiceDao.getById(practiceId) as Practice?

    val practice = mutableFeedback.value

    // Only practice types 3, 6 and 9 are tied to an AI prompt
    if (practice == null || practice.type !in listOf(3, 6, 9)) {
        statusRef.value = null
        return
    }

    // Throws IllegalArgumentException when a prompt-backed practice lacks a positive aiPromptId.
    require(practice.aiPromptId > 0) { "Practice ${practice.id} (type=${practice.type}) must have aiPromptId > 0" }

    statusRef.value = aiPromptDao.findById(practice.aiPromptId) as AiPrompt?
}
