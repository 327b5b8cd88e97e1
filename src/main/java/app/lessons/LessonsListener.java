package app.lessons;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface LessonsListener {
}
