package app.di;

/** Hilt SingletonComponent marker: the singleton component implements it. */
public interface SingletonComponent {
}
