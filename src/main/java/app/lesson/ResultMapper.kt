package app.lesson

import androidx.lifecycle.T_2

/** Holds the latest list of results for its observers. */
class ResultMapper {
    val results = T_2()
}
