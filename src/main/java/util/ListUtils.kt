package util

/** List helpers shared by the practice views. */
object ListUtils {
    @JvmStatic
    fun <T> shuffled(list: List<T>): List<T> = list.shuffled()
}
