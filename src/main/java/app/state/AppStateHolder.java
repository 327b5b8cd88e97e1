/*
 * Builds a vocab row in code: a FrameLayout holding a vertical column of three text views at the
 * start and a delete icon at the end, both centred vertically. The constructor only stores the
 * views it is given, while inflate creates them and returns the filled holder.
 */
package app.state;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of a Leitner vocab-list row: the word, its meaning and review date, and a delete button. */
public final class AppStateHolder {
    public final FrameLayout root;
    public final TextView titleView;
    public final TextView titleFaView;
    public final TextView dateView;
    public final ImageView deleteButton;

    public AppStateHolder(FrameLayout root, TextView titleView, TextView titleFaView, TextView dateView, ImageView deleteButton) {
        this.root = root;
        this.titleView = titleView;
        this.titleFaView = titleFaView;
        this.dateView = dateView;
        this.deleteButton = deleteButton;
    }

    public static AppStateHolder inflate(ViewGroup parent) {
        Context context = parent.getContext();
        // 12 dp in pixels, rounded: a density of 1.5 gives 18.
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(context);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        root.setPadding(pad, pad, pad, pad);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setTextSize(16);
        // The meaning line keeps the default text size, between the 16 sp title and the 12 sp
        // date.
        TextView titleFaView = new TextView(context);
        TextView dateView = new TextView(context);
        dateView.setTextSize(12);
        texts.addView(titleView);
        texts.addView(titleFaView);
        texts.addView(dateView);
        // The column is added first, so where long text reaches the end, the icon added later
        // draws over it.
        root.addView(texts, new FrameLayout.LayoutParams(-2, -2, Gravity.START | Gravity.CENTER_VERTICAL));
        ImageView deleteButton = new ImageView(context);
        deleteButton.setImageResource(android.R.drawable.ic_menu_delete);
        root.addView(deleteButton, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.CENTER_VERTICAL));
        return new AppStateHolder(root, titleView, titleFaView, dateView, deleteButton);
    }
}
