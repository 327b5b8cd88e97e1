package app.session

/** The state of a session that is over. */
object SessionEnded
