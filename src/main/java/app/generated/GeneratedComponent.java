package app.generated;

/** Hilt's GeneratedComponent marker for the app's generated components. */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
