package app.lesson2

import text.NumberText

/** The text with its ASCII digits written as Persian digits. */
fun String.M(): String = NumberText.format(this)
