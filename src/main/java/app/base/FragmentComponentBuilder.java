package app.base;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface FragmentComponentBuilder {
}
