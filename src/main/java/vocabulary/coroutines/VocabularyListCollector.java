/*
 * Coroutine block that hands each received list of vocabulary items to the fragment's adapter.
 * Before submitting, it reads the adapter's current item count and the pager's current page. It
 * wraps both in a VocabularyProgressUpdater and gives that to submitList as the callback, so the
 * page and progress can be matched to the new list. As in the other blocks, c builds a copy
 * through create holding the list and runs invokeSuspend on it at once.
 */
package vocabulary.coroutines;

import kotlin.jvm.internal.Intrinsics;
import C6.p_2;

import app.ui.adapter.VocabListAdapter;

import android.support.v4.media.session.b_2;

import androidx.viewpager2.widget.ViewPager2;

import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment;

import java.util.List;

import o.R0_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import u6.h_2;

public final class VocabularyListCollector extends h_2 implements p_2 {

  public final VocabularyFragment fragment;
  public Object list;

  public VocabularyListCollector(VocabularyFragment vocabularyFragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = vocabularyFragment;
  }

  @Override
  public final Object c(Object list,
      Object continuation) {
    VocabularyListCollector collector =
        (VocabularyListCollector) create((List)list, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(
     Object list,
      Continuation continuation) {
    VocabularyListCollector collector = new VocabularyListCollector(fragment, continuation);
    collector.list = list;
    return collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    b_2.z(result);
    List list = (List)this.list;
    VocabularyFragment vocabularyFragment = this.fragment;
    VocabListAdapter adapter = vocabularyFragment.adapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
    // The count and page are taken before submitList so the updater can compare the old values
    // with the new list.
    int itemCount = adapter.getItemCount();
    R0_2 binding = vocabularyFragment.binding;
    // A null binding throws NullPointerException here, before anything is submitted.
    Intrinsics.checkNotNull(binding);
    int currentItem = ((ViewPager2) binding.w).getCurrentItem();
    VocabListAdapter adapter2 = vocabularyFragment.adapter;
    if (adapter2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
    VocabularyProgressUpdater vocabularyProgressUpdater = new VocabularyProgressUpdater(vocabularyFragment, itemCount, currentItem);
    adapter2.submitList(list, vocabularyProgressUpdater);
    return Unit.INSTANCE;
  }
}
