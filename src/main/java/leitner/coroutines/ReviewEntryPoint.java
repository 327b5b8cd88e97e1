package leitner.coroutines;

/** Hilt entry point of LeitnerReviewFragment: the fragment component implements it, the fragment casts to it when injected. */
public interface ReviewEntryPoint {
}
