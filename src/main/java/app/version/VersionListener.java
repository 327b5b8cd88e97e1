package app.version;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface VersionListener {
}
