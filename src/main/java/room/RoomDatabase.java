package room;

/** Another shrunk name of Room's RoomDatabase (see C0.x_2). */
public abstract class RoomDatabase extends C0.RoomDatabase {
}
