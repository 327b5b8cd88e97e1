package maps;

/** Dagger's DaggerCollections precondition: a non-negative expected size. */
public final class Checks {
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}
