/*
 * Profile-save state with no data: equals accepts any Idle, and hashCode hashes the fixed name so
 * every equal instance shares one hash.
 */
package app.profile;

/**
 * Stateless, so all instances are equal; use INSTANCE.
 */
public final class Idle implements ProfileResult {
    public static final Idle INSTANCE = new Idle();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Idle;
    }

    @Override
    public final int hashCode() {
        return "Idle".hashCode();
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
