package i;

import android.content.DialogInterface;

/**
 * Stands in for AppCompat's AlertController.AlertParams as R3.b_2 exposes it: f message, k
 * cancelable, m items, o items listener, q single choice, r checked item; d title, g/h positive
 * button text and listener, i/j negative button text and listener, view the custom view.
 */
public final class b_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public android.view.View view;
    public boolean k = true;
    public CharSequence[] m;
    public DialogInterface.OnClickListener o;
    public boolean q;
    public int r = -1;
}
