package app.profile;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface ProfileCallback {
}
