/*
 * Profile-save state with no data: equals accepts any Loading, and hashCode hashes the fixed name
 * so every equal instance shares one hash.
 */
package app.profile;

/**
 * Stateless, so all instances are equal; use INSTANCE.
 */
public final class Loading implements ProfileResult {
    public static final Loading INSTANCE = new Loading();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Loading;
    }

    @Override
    public final int hashCode() {
        return "Loading".hashCode();
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
