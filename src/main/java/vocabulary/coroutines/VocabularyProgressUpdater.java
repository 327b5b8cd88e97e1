/*
 * Runnable that brings the pager, progress bar and counter text in line with the adapter's list,
 * then prunes pending Leitner states. It is built with the item count and page from before the
 * list changed. It resets the progress maximum only when the count differs and clamps the old page
 * to the new last index. It moves the pager there without animation if needed, then sets progress
 * and text from that page. Last, it removes each leitnerStates entry whose value now matches the
 * item's inLeitner in the current list.
 */
package vocabulary.coroutines;

import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.VocabListAdapter;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ir.zalrotec.data.local.table.VocabWithLeitner;
import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import o.R0_2;

public final class VocabularyProgressUpdater implements Runnable {
  public final int previousCount;
  public final VocabularyFragment fragment;
  public final int previousPosition;

  public VocabularyProgressUpdater(VocabularyFragment vocabularyFragment, int previousCount, int previousPosition) {
    this.fragment = vocabularyFragment;
    this.previousCount = previousCount;
    this.previousPosition = previousPosition;
  }

  @Override
  public final void run() {
    int position;
    String text;
    VocabularyFragment vocabularyFragment = this.fragment;
    VocabListAdapter adapter = vocabularyFragment.adapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
    int count = adapter.getItemCount();
    if (count != this.previousCount) {
      R0_2 binding = vocabularyFragment.binding;
      Intrinsics.checkNotNull(binding);
      LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) binding.u;
      // The maximum is count - 1 so the last page fills the bar: 10 items give 9, and an empty
      // list is floored to 0.
      int max = count - 1;
      if (max < 0) {
        max = 0;
      }
      linearProgressIndicator.setMax(max);
    }
    // Clamps the earlier page into range: with 5 items a previous page of 7 becomes 4, a previous
    // page of 2 stays 2, and an empty list gives 0.
    if (count == 0) {
      position = 0;
    } else {
      position = count - 1;
      int requested = this.previousPosition;
      if (requested <= position) {
        position = requested;
      }
    }
    R0_2 binding2 = vocabularyFragment.binding;
    Intrinsics.checkNotNull(binding2);
    // The pager moves only when it is on a different page, and does so without smooth scrolling.
    if (((ViewPager2) binding2.w).getCurrentItem() != position) {
      R0_2 binding3 = vocabularyFragment.binding;
      Intrinsics.checkNotNull(binding3);
      ((ViewPager2) binding3.w).setCurrentItem(position, false);
    }
    R0_2 binding4 = vocabularyFragment.binding;
    Intrinsics.checkNotNull(binding4);
    ((LinearProgressIndicator) binding4.u).setProgress(position);
    R0_2 binding5 = vocabularyFragment.binding;
    Intrinsics.checkNotNull(binding5);
    TextView textView = (TextView) binding5.v;
    if (count > 0) {
      StringBuilder sb = new StringBuilder();
      // The counter is 1-based, so page 4 of 5 items shows "5 / 5".
      sb.append(position + 1);
      sb.append(" / ");
      sb.append(count);
      text = sb.toString();
    } else {
      text = "0 / 0";
    }
    textView.setText(text);
    VocabListAdapter adapter2 = vocabularyFragment.adapter;
    if (adapter2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
    LinkedHashMap linkedHashMap = adapter2.leitnerStates;

    // Drop pending Leitner states that the submitted list already reflects.
    ArrayList destination = new ArrayList();
    for (VocabWithLeitner vocabWithLeitner : (List<VocabWithLeitner>) adapter2.getCurrentList()) {
      Boolean bool = (Boolean) linkedHashMap.get(vocabWithLeitner.getVocab().getId());
      // An entry stays while it still differs from the item's inLeitner; entries whose ids are not
      // in the current list also stay.
      if (bool != null && bool.booleanValue() == vocabWithLeitner.getInLeitner()) {
        destination.add(Integer.valueOf(vocabWithLeitner.getVocab().getId()));
      }
    }
    int size = destination.size();
    for (int index = 0; index < size; index++) {
      linkedHashMap.remove(Integer.valueOf(((Number) destination.get(index)).intValue()));
    }
  }
}
