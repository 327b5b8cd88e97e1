package options;

/** Stands for Play Services' ClientSettings: the settings a client is built with. */
public final class ClientOptions {
}
