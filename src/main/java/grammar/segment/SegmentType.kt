package grammar.segment

/** Kind of a grammar player segment, by the type code the server sends. */
enum class SegmentType(val code: Int) {
    REGULAR(0),
    EXPLANATION(1);

    /** The kind's name as shown on a segment-type line (LessonAdapter2). */
    @JvmField
    val label: String = name.lowercase().replaceFirstChar { it.uppercase() }
}
