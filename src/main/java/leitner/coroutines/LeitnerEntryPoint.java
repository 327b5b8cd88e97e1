package leitner.coroutines;

/** Hilt entry point of LeitnerEntryFragment: the fragment component implements it, the fragment casts to it when injected. */
public interface LeitnerEntryPoint {
}
