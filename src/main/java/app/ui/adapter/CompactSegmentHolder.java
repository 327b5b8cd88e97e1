/*
 * Keeps the LessonLevelBinding of a compact segment row and passes its LinearLayout root to A0_2
 * as the row view.
 */
package app.ui.adapter;

import B0.A0_2;
import android.widget.LinearLayout;
import app.level.LessonLevelBinding;

public final class CompactSegmentHolder extends A0_2 {
    public final LessonLevelBinding binding;

    public CompactSegmentHolder(LessonLevelBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
