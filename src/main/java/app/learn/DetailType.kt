package app.learn

/** Lesson-detail types as stored in LessonDetail.type. */
object DetailType {
    const val VIDEO = 0
    const val IMAGE = 2
    const val IMAGE_AND_TEXT = 6
    const val DESCRIPTION = 1
}
