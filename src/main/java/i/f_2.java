package i;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Stands in for AlertDialog (appcompat): the dialog i.e_2 builds. */
public class f_2 extends AlertDialog implements z_2 {
    public f_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final android.widget.Button e(int whichButton) {
        return getButton(whichButton);
    }
}
