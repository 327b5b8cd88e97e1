package app.preferences;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface PreferenceListener {
}
