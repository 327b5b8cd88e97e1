package grammar.segment

/** Kind of a grammar player segment, by the type code the server sends. */
enum class SegmentType(val code: Int) {
    REGULAR(0),
    EXPLANATION(1)
}
