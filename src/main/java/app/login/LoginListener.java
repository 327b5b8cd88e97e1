package app.login;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface LoginListener {
}
