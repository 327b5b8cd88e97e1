package app.ui.handlers;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface SearchHandler {
}
