package clients;

/** Stands for Play Services' ConnectionCallbacks: told when a client connects or is suspended. */
public interface ClientCallbacks {
    void onConnected(android.os.Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
