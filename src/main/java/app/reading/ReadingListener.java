package app.reading;

/** Hilt entry point of ReadingPageFragment: the fragment component implements it. */
public interface ReadingListener {
}
