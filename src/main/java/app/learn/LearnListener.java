package app.learn;

/** Hilt entry point of LearnFragment: the fragment component implements it. */
public interface LearnListener {
}
