package ir.zalrotec.data.remote.dto

/**
 * Holds titles only, with no id; both are non-null Strings.
 */
data class GrammarLevelDto(
    val lessonTitle: String,    // عنوان درس گرامر
    val playerTitle: String
)
