package app.language;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface LanguageListener {
}
