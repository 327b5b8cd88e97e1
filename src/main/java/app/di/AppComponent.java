package app.di;

/** Hilt injector of MyApplication: the singleton component implements it. */
public interface AppComponent {
}
