package i;

import android.content.Context;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

/** Stands in for AlertDialog (appcompat): the dialog i.e_2 builds, with the list of its items where it has them. */
public class f_2 extends AlertDialog implements z_2 {
    ListView listView;

    public f_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public ListView getListView() {
        return listView != null ? listView : super.getListView();
    }

    public final android.widget.Button e(int whichButton) {
        return getButton(whichButton);
    }
}
