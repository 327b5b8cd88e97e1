package audioplayer;

/** Hilt entry point of AudioPlayerFragment: the fragment component implements it, the fragment casts to it when injected. */
public interface AudioPlayerEntryPoint {
}
