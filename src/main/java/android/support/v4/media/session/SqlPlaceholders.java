package android.support.v4.media.session;

/** Room's StringUtil.appendPlaceholders under another name: "?,?,?" for count arguments. */
public final class SqlPlaceholders {
    private SqlPlaceholders() {
    }

    public static void append(int count, StringBuilder builder) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }
}
