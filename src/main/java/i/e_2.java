/*
 * Collects dialog parameters into a b_2 through chained setters and turns them into an f_2 in
 * create. The dialog gets its title and message when they are set, then either the custom view or,
 * failing that, a list of the items, then the positive and negative buttons and the cancelable
 * flag. a runs create and shows the result.
 */
package i;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Stands in for AlertDialog.Builder (appcompat). a_3 holds the parameters; create() builds an
 * i.f_2 from them (title, message, a view or the items, buttons). Shrunk names: a() show, b() negative button, c() positive button, d() title,
 * e() view.
 */
public class e_2 {
    public final b_2 a_3 = new b_2();
    private final Context context;
    private final int themeResId;

    public e_2(Context context) {
        this(context, 0);
    }

    public e_2(Context context, int themeResId) {
        // A theme id of 0 keeps the given context; any other id wraps it so that resources, the
        // dialog and the item list all resolve in that theme.
        this.context = themeResId == 0 ? context : new android.view.ContextThemeWrapper(context, themeResId);
        this.themeResId = themeResId;
    }

    public Context getContext() {
        return context;
    }

    public e_2 setTitle(CharSequence title) {
        a_3.d = title;
        return this;
    }

    public e_2 setView(View view) {
        a_3.view = view;
        return this;
    }

    /**
     * The id is resolved at once with getText, so the stored button text is plain text from then
     * on.
     */
    public e_2 setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return b(context.getText(textId), listener);
    }

    public e_2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return c(context.getText(textId), listener);
    }

    public final e_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
        a_3.i = text;
        a_3.j = listener;
        return this;
    }

    public final e_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
        a_3.g = text;
        a_3.h = listener;
        return this;
    }

    public final e_2 d(CharSequence title) {
        return setTitle(title);
    }

    public final e_2 e(View view) {
        return setView(view);
    }

    public f_2 create() {
        f_2 dialog = new f_2(context, themeResId);
        if (a_3.d != null) {
            dialog.setTitle(a_3.d);
        }
        if (a_3.f != null) {
            dialog.setMessage(a_3.f);
        }
        // The custom view takes priority: when both a view and items are set, the items are not
        // shown.
        if (a_3.view != null) {
            dialog.setView(a_3.view);
        } else if (a_3.m != null) {
            // The items as a list: single choice shows the checked item, and a tap goes to the items listener.
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<>(context, a_3.q ? android.R.layout.select_dialog_singlechoice : android.R.layout.select_dialog_item, a_3.m));
            list.setChoiceMode(a_3.q ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_NONE);
            // -1, the default, leaves nothing checked; with r = 2 the third item is checked and
            // scrolled into view.
            if (a_3.r >= 0) {
                list.setItemChecked(a_3.r, true);
                list.setSelection(a_3.r);
            }
            // A tap calls o directly with the dialog and the position, so o must be set whenever m
            // is.
            list.setOnItemClickListener((parent, item, position, id) -> a_3.o.onClick(dialog, position));
            dialog.setView(list);
            dialog.listView = list;
        }
        if (a_3.g != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, a_3.g, a_3.h);
        }
        if (a_3.i != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a_3.i, a_3.j);
        }
        // k defaults to true in b_2, so the dialog is cancelable unless that field is cleared.
        dialog.setCancelable(a_3.k);
        return dialog;
    }

    public final f_2 a() {
        f_2 dialog = create();
        dialog.show();
        return dialog;
    }
}
