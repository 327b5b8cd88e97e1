package app.misc;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface MiscListener {
}
