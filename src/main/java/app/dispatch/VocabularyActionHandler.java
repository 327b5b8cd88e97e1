/*
 * Handles the two buttons of VocabularyBottomSheetFragment. Action 0 passes a Bundle holding the
 * VocabularyFragment's lesson_detail_id to a.a_2.l(...).b, and any other action moves that
 * fragment's ViewPager2 back to page 0. Both paths then call W on the sheet, even when
 * vocabularyFragment is null.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment;

import o.R0_2;

public final class VocabularyActionHandler implements C6.a_2, android.view.View.OnClickListener {
    public final int action;
    public final VocabularyBottomSheetFragment sheet;

    public VocabularyActionHandler(VocabularyBottomSheetFragment vocabularyBottomSheetFragment, int action) {
        this.action = action;
        this.sheet = vocabularyBottomSheetFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                VocabularyFragment vocabularyFragment = this.sheet.vocabularyFragment;
                if (vocabularyFragment != null) {
                    // The single Bundle entry is read from the fragment's view model at the moment
                    // of the tap.
                    Bundle args = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair("lesson_detail_id", vocabularyFragment.getViewModel().lessonDetailId)});
                    a.a_2.l(vocabularyFragment).b(2131361895, args, new r0.A_2(false, false, 2131362873, true, false, -1, -1, -1, -1));
                }
                this.sheet.W();
                break;
            default:
                VocabularyFragment vocabularyFragment2 = this.sheet.vocabularyFragment;
                if (vocabularyFragment2 != null) {
                    R0_2 fragmentBinding = vocabularyFragment2.binding;
                    // Intrinsics.checkNotNull throws NullPointerException if the
                    // VocabularyFragment's binding is already null.
                    Intrinsics.checkNotNull(fragmentBinding);
                    ((ViewPager2) fragmentBinding.w).setCurrentItem(0);
                }
                this.sheet.W();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onClick(android.view.View view) {
        invoke();
    }
}
