package hilt;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Hilt's FragmentContextWrapper under its shrunk name: the same wrapper as InflaterContextWrapper. */
public final class h_2 extends InflaterContextWrapper {
    public h_2(Context context, Fragment fragment) {
        super(context, fragment);
    }

    public h_2(LayoutInflater layoutInflater, Fragment fragment) {
        super(layoutInflater, fragment);
    }
}
