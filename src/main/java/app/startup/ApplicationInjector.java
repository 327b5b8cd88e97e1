package app.startup;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface ApplicationInjector extends app.di.AppComponent {
}
