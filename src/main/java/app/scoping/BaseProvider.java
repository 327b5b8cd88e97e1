/*
 * Marks providers that SingletonProvider.wrap accepts as delegates to cache.
 */
package app.scoping;

import app.inject.Provider;

public interface BaseProvider extends Provider {
}
