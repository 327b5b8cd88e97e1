package f5;

import android.graphics.drawable.Drawable;

/** The expandable bottom bar's menu item: c is its id (a navigation destination id), with title and icon. */
public class f_2 {
    public final int c;
    public final CharSequence title;
    public final Drawable icon;

    public f_2(int id, CharSequence title, Drawable icon) {
        this.c = id;
        this.title = title;
        this.icon = icon;
    }
}
