// One chip of the grammar-by-level list: the lesson and the player it opens.
package app.ui.adapter

data class GrammarChip(
    val lessonTitle: String,
    val playerTitle: String,
)
