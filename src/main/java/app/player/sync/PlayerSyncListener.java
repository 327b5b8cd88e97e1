package app.player.sync;

/** Hilt entry point of StoryPlayerFragment: the fragment component implements it. */
public interface PlayerSyncListener {
}
