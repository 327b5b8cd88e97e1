package app.practice;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface PracticeListener {
}
