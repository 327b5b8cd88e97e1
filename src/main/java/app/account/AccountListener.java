package app.account;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface AccountListener {
}
