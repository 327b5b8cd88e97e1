package app.playersync;

/** Hilt entry point of StoryPreviewFragment: the fragment component implements it. */
public interface PlayerPlaybackListener {
}
