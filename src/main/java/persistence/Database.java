package persistence;

/** Another shrunk name of Room's RoomDatabase (see C0.x_2). */
public abstract class Database extends room.RoomDatabase {
}
