package leitner.coroutines;

/** Hilt entry point of LeitnerVocabListFragment: the fragment component implements it, the fragment casts to it when injected. */
public interface ListEntryPoint {
}
