/*
 * Row holder for LessonAdapter2's non-zero view type; its helper's primary LinearLayout is the
 * item view and its secondary TextView shows the segment type label.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.lesson2.LessonDetailHelper;

public final class TextLineHolder extends RecyclerView.ViewHolder {
    public final LessonDetailHelper binding;

    public TextLineHolder(LessonDetailHelper lessonDetailHelper) {
        super((LinearLayout) lessonDetailHelper.primary);
        this.binding = lessonDetailHelper;
    }
}
