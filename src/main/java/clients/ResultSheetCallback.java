package clients;

/** Stands for Play Services' OnConnectionFailedListener: told when a client fails to connect. */
public interface ResultSheetCallback {
    void onConnectionFailed(Object result);
}
