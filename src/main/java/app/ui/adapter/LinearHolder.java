/*
 * Holds an AvatarItemBinding and a B0.i_2 reference for one row. The binding's LinearLayout root
 * becomes the view passed to A0_2.
 */
package app.ui.adapter;

import B0.A0_2;
import app.lesson2.AvatarItemBinding;

import android.widget.LinearLayout;

public final class LinearHolder extends A0_2 {
    public final B0.i_2 owner;
    public final AvatarItemBinding binding;

    public LinearHolder(B0.i_2 owner, AvatarItemBinding binding) {
        super((LinearLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
