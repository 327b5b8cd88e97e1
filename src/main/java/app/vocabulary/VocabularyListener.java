package app.vocabulary;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface VocabularyListener {
}
