/*
 * Keeps an AiChatAdapter reference and an R0_2 binding. The binding's u view is cast to
 * ConstraintLayout and passed to A0_2.
 */
package app.ui.adapter;

import B0.A0_2;
import o.R0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TipsConstraintHolder extends A0_2 {
    public final AiChatAdapter adapter;
    public final R0_2 binding;

    public TipsConstraintHolder(AiChatAdapter adapter, R0_2 binding) {
        super((ConstraintLayout) binding.u);
        this.adapter = adapter;
        this.binding = binding;
    }
}
