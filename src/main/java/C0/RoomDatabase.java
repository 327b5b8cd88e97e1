package C0;

/** Another shrunk name of Room's RoomDatabase (see x_2). */
public abstract class RoomDatabase extends x_2 {
}
