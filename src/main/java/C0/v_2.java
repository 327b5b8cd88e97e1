package C0;

/**
 * Room's RoomDatabase.Builder under its shrunk member names: l is requireMigration, m
 * allowDestructiveMigrationOnDowngrade, b builds the database.
 */
public final class v_2<T extends androidx.room.RoomDatabase> {
    public final androidx.room.RoomDatabase.Builder<T> builder;
    public boolean l = true;
    public boolean m;

    public v_2(androidx.room.RoomDatabase.Builder<T> builder) {
        this.builder = builder;
    }

    public T b() {
        if (!l) {
            builder.fallbackToDestructiveMigration();
        } else if (m) {
            builder.fallbackToDestructiveMigrationOnDowngrade();
        }
        return builder.build();
    }
}
