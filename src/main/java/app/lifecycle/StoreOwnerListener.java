package app.lifecycle;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface StoreOwnerListener {
}
