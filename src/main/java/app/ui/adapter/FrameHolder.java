/*
 * Wraps a LessonDetailHelper and passes its primary view, cast to FrameLayout, to A0_2 as the row
 * view.
 */
package app.ui.adapter;

import B0.A0_2;
import app.lesson2.LessonDetailHelper;

import android.widget.FrameLayout;

public final class FrameHolder extends A0_2 {
    public final LessonDetailHelper binding;

    public FrameHolder(LessonDetailHelper binding) {
        super((FrameLayout) binding.primary);
        this.binding = binding;
    }
}
