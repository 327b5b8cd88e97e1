/*
 * Holds the PlayerSegmentBinding of a standard segment row and passes its LinearLayout root to
 * A0_2 as the row view.
 */
package app.ui.adapter;

import B0.A0_2;
import android.widget.LinearLayout;
import app.lesson2.PlayerSegmentBinding;

public final class PlayerSegmentHolder extends A0_2 {
    public final PlayerSegmentBinding binding;

    public PlayerSegmentHolder(PlayerSegmentBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
