package app.explore;

/** Hilt entry point of ExploreFragment: the fragment component implements it. */
public interface ExploreCallback {
}
