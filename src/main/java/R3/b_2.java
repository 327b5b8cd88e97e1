/*
 * Extends the Material dialog builder with chainable short setters and a_3, whose message, cancel,
 * list and listener fields create applies just before building.
 */
package R3;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * MaterialAlertDialogBuilder under its shrunk names: a_3 its params, b negative button, c positive
 * button, d title, e view, a() show.
 */
public class b_2 extends MaterialAlertDialogBuilder {
    /**
     * Read only when create runs, so its fields must be set before a() or create.
     */
    public final i.b_2 a_3 = new i.b_2();

    public b_2(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }

    public final b_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public final b_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public final b_2 d(CharSequence title) {
        setTitle(title);
        return this;
    }

    public final b_2 e(View view) {
        setView(view);
        return this;
    }

    public final AlertDialog a() {
        return show();
    }

    /**
     * Every set of a_3.k overrides any setCancelable called earlier on this builder.
     */
    @Override
    public AlertDialog create() {
        // A null a_3.f leaves any message set earlier in place.
        if (a_3.f != null) {
            setMessage(a_3.f);
        }
        setCancelable(a_3.k);
        if (a_3.m != null) {
            // a_3.q picks a single-choice list with a_3.r checked; otherwise the list is plain
            // items. Both use a_3.o as the click listener.
            if (a_3.q) {
                setSingleChoiceItems(a_3.m, a_3.r, a_3.o);
            } else {
                setItems(a_3.m, a_3.o);
            }
        }
        return super.create();
    }
}
