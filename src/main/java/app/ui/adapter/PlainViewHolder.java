/*
 * A bare holder that passes whatever view it is given straight to A0_2.
 */
package app.ui.adapter;

import B0.A0_2;

import android.view.View;

public final class PlainViewHolder extends A0_2 {
    public PlainViewHolder(View view) {
        super(view);
    }
}
