package J1;

import android.graphics.Typeface;
import android.view.View;

/**
 * One step of a guided tour (TapTarget under its shrunk name): the view it points at, a title and
 * a description. a() sets the text typeface, i is cancelable, h a transparent target, g the
 * colour resource of the tour card.
 */
public final class g_2 {
    public final View view;
    public final CharSequence title;
    public final CharSequence description;
    public Typeface typeface;
    public boolean i;
    public boolean h;
    public int g;

    public g_2(View view, CharSequence title, CharSequence description) {
        this.view = view;
        this.title = title;
        this.description = description;
    }

    public g_2 a(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }
}
