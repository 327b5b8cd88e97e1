package player

/** What the conversation player reports: buffering started or ended, playing started or stopped. */
sealed class PlayerEvent {
    data class Buffering(val buffering: Boolean) : PlayerEvent()
    data class Playing(val playing: Boolean) : PlayerEvent()
}
