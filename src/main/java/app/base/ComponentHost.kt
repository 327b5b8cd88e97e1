package app.base

/** A practice page view that reports whether the user's answer was right. */
interface ComponentHost {
    var onPracticeResult: ((Boolean) -> Unit)?
}
