package player;

/** Hilt entry point of ConversationFragment: the fragment component implements it, the fragment casts to it when injected. */
public interface PlayerEntryPoint {
}
