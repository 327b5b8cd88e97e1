package app.practice.ui;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface PracticeUiHandler {
}
