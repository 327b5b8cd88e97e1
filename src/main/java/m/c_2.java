package m;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** Stands in for appcompat's ContextThemeWrapper (context, theme resource). */
public class c_2 extends ContextThemeWrapper {
    public c_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
