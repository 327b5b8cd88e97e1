package app.leitner;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface LeitnerListener {
}
