/*
 * Holds prompt, completion and total token counts, each nullable, with names kept in snake_case.
 */
package ir.zalrotec.data.remote.dto

data class Usage(
    val prompt_tokens: Int?,
    val completion_tokens: Int?,
    val total_tokens: Int?
)
