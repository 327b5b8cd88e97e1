package app.status

/** State of a load: Idle when nothing runs, Loading while it runs, Failed with the reason. */
sealed class LoadStatus {
    object Loading : LoadStatus()
    data class Failed(val message: String?) : LoadStatus()
}
