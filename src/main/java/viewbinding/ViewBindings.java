package viewbinding;

/** Room's CursorUtil under another name: q is getColumnIndexOrThrow. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static int q(android.database.Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
