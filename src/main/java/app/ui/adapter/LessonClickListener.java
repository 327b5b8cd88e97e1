/*
 * One listener class serves both actions of a lesson row: it holds the adapter and the lesson and,
 * on click, passes the lesson to whichever adapter callback kind selects.
 */
package app.ui.adapter;

import android.view.View;

import ir.zalrotec.data.local.table.Lesson;

/** Clicks on a lesson row: kind 0 opens the lesson, kind 1 starts its download. */
public final class LessonClickListener implements View.OnClickListener {
    public final LessonAdapter adapter;
    public final Lesson lesson;
    public final int kind;

    public LessonClickListener(LessonAdapter adapter, Lesson lesson, int kind) {
        this.adapter = adapter;
        this.lesson = lesson;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 goes to the download callback.
        if (this.kind == 0) {
            this.adapter.onItemClick.invoke(this.lesson);
        } else {
            this.adapter.onDownloadItemClick.invoke(this.lesson);
        }
    }
}
