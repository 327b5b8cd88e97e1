package vocabulary.coroutines;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment;

import o.R0_2;

/**
 * A long press plays the example audio of the page now shown. Returning true consumes the press,
 * so no click follows.
 */
public final class VocabularyLongClickListener implements View.OnLongClickListener {
  public final VocabularyFragment fragment;

  public VocabularyLongClickListener(VocabularyFragment vocabularyFragment) {
    this.fragment = vocabularyFragment;
  }

  @Override
  public final boolean onLongClick(View view) {
    VocabularyFragment vocabularyFragment = this.fragment;
    R0_2 binding = vocabularyFragment.binding;
    Intrinsics.checkNotNull(binding);
    int currentItem = ((ViewPager2) binding.w).getCurrentItem();
    vocabularyFragment.getViewModel().playExampleAudio(currentItem);
    return true;
  }
}
