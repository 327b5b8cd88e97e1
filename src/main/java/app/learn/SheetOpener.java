/*
 * On each click, creates a new sheet fragment and calls c0 on it with the fragment's j() and a
 * tag. Kind 0 opens LessonLevelsFragment under the tag lesson_level_sheet. Any other kind opens
 * LevelDetailFragment under the tag level_detail_sheet.
 */
package app.learn;

import android.view.View;

import app.dispatch.LessonLevelsFragment;
import app.sheet.LevelDetailFragment;

import ir.zalrotec.ui.fragment.learn.LearnFragment;

public final class SheetOpener implements View.OnClickListener {
    public final int sheetKind;
    public final LearnFragment fragment;

    public SheetOpener(LearnFragment fragment, int i)
    {
        this.sheetKind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        // Any kind other than 0 falls to the level detail sheet.
        switch (this.sheetKind) {
            case 0:
            {
                LessonLevelsFragment sheet = new LessonLevelsFragment();
                sheet.c0(fragment.j(), "lesson_level_sheet");

            } break;
            default:
            {

                LevelDetailFragment sheet = new LevelDetailFragment();
                sheet.c0(fragment.j(), "level_detail_sheet");
            } break;
        }
    }
}
