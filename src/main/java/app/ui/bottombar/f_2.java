package app.ui.bottombar;

import android.graphics.drawable.Drawable;

/** A menu item the bottom bar built from its menu resource (f5.f_2 under the name its listener casts to). */
public final class f_2 extends f5.f_2 {
    public f_2(int id, CharSequence title, Drawable icon) {
        super(id, title, icon);
    }
}
