package player;

/** Hilt entry point of GrammarPlayerFragment: the fragment component implements it, the fragment casts to it when injected. */
public interface GrammarPlayerComponent {
}
