package app.explore;

/** Hilt entry point of ExploreListFragment: the fragment component implements it. */
public interface ExploreHandler {
}
