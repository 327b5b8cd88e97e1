/*
 * A Client type that adds a no-argument onReady callback.
 */
package app.quiz.client;

public interface ClientListener extends clients.Client {
    void onReady();
}
