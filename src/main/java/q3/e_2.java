package q3;

import android.database.Cursor;
import android.view.View;

/** Shrunk static helpers: m is ViewBindings.findChildViewById, q is Room's CursorUtil.getColumnIndexOrThrow. */
public final class e_2 {
    private e_2() {
    }

    public static View m(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static int q(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
