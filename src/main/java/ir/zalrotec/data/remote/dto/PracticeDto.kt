/*
 * Holds one ordered practice item of a lesson detail; transcript, answer, options, words pool and
 * pairs are typed Any?, so users must check their runtime type.
 */
package ir.zalrotec.data.remote.dto

data class PracticeDto(
    val id: Int,
    val lessonDetailId: Int,
    val aiPromptId: Int,
    val type: Int,
    val audioUrl: String?,
    val title: String?,
    val prompt: String?,
    val transcript: Any?,
    val correctAnswer: Any?,
    val options: Any?,
    val wordsPool: Any?,
    val hint: String?,
    val pairs: Any?,
    val order: Int,
    val imageUrl: String?,
    val createdAt: String,
    val updatedAt: String,
)
