package app.dispatch

import app.ui.adapter.LessonGrammarRow
import kotlinx.coroutines.flow.MutableStateFlow

/** The stat rows LessonFragment shows; whoever loads them sets rows. */
internal class LessonRowsModel {
    val rows = MutableStateFlow<List<LessonGrammarRow>>(emptyList())
}
