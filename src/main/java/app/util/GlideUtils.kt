package app.util

/** Cache keys of lesson images. */
object GlideUtils {
    fun keyFor(lessonId: Int): String = "lesson_image_$lessonId"
}
