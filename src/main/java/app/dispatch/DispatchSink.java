package app.dispatch;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface DispatchSink {
}
