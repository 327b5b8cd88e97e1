/*
 * Handles a click on a lesson-screen control. Kind 154 starts a fresh MainActivity and finishes
 * the lesson screen, and every other kind calls onBackPressed on the object returned by j().
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import ir.zalrotec.ui.activity.LessonActivity;
import ir.zalrotec.ui.activity.MainActivity;

public final class LessonClickListener implements View.OnClickListener {
    public final int kind;
    public final LessonActivity lessonActivity;

    public LessonClickListener(int i, LessonActivity lessonActivity) {
        this.kind = i;
        this.lessonActivity = lessonActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = LessonActivity.DEFAULT_MODE;
        if (this.kind != 154) {
            this.lessonActivity.j().onBackPressed();
            return;
        }
        // finish comes after startActivity, so the lesson screen is closed once the main screen
        // has been requested.
        this.lessonActivity.startActivity(new Intent(this.lessonActivity, MainActivity.class));
        this.lessonActivity.finish();
    }
}
