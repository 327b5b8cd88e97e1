package app.status

/** No load running. */
object Idle : LoadStatus()
