package Z;

/** The preferences DataStore delegate (preferencesDataStore(name)) under its shrunk name; a is the store's name, which names its file. */
public final class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}
