package app.progress;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface ProgressListener {
}
