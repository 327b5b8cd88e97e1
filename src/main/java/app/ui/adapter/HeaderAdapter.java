/*
 * Supplies one fixed text row. c always reports 1, l only casts the holder and changes nothing on
 * the row, and n wraps the TextView from its layout in a PlainViewHolder. If f_2.j yields null, n
 * throws a NullPointerException with the message rootView.
 */
package app.ui.adapter;

import B0.A0_2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class HeaderAdapter extends B0.b0_2 {

    @Override
    public final int c() {
        return 1;
    }

    @Override
    public final void l(A0_2 holder, int position) {
        PlainViewHolder viewHolder = (PlainViewHolder) holder;
    }

    @Override
    public final A0_2 n(ViewGroup parent, int viewType) {
        View view = androidx.datastore.preferences.protobuf.f_2.j(parent, 2131558537, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            TextView textView = (TextView) view;
            return new PlainViewHolder(textView);
        }
    }
}
