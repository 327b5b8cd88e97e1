/*
 * Handles a row action from the vocabulary list according to kind. Kind 0 plays the word audio at
 * the row position, kind 1 plays the example audio, and any other kind toggles the item's Leitner
 * membership. onAction boxes the position and forwards it to c, which always returns Unit. The
 * toggle runs ToggleLeitnerItemAction in the lifecycle scope of the owner returned by
 * vocabularyFragment.p().
 */
package vocabulary.coroutines;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import C6.p_2;

import app.ui.adapter.VocabListAdapter;

import androidx.lifecycle.LifecycleOwnerKt;

import ir.zalrotec.data.local.table.VocabWithLeitner;
import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment;

public final class VocabularyActionHandler implements p_2 {
  public final VocabularyFragment fragment;
  public final int kind;

  public VocabularyActionHandler(VocabularyFragment vocabularyFragment, int kind) {
    this.kind = kind;
    this.fragment = vocabularyFragment;
  }

  @Override
  public final Object c(Object position, Object item) {
    switch (this.kind) {
      case 0:
        int intValue = ((Integer) position).intValue();
        // The item plays no part in playback, but a null item still throws here.
        Intrinsics.checkNotNullParameter((VocabWithLeitner) item, "<unused var>");
        this.fragment.getViewModel().playWordAudio(intValue);
        break;
      case 1:
        int intValue2 = ((Integer) position).intValue();
        Intrinsics.checkNotNullParameter((VocabWithLeitner) item, "<unused var>");
        this.fragment.getViewModel().playExampleAudio(intValue2);
        break;
      default:
        ((Integer) position).intValue();
        VocabWithLeitner vocabWithLeitner = (VocabWithLeitner) item;
        Intrinsics.checkNotNullParameter(vocabWithLeitner, "item");
        int id = vocabWithLeitner.getVocab().getId();
        VocabularyFragment vocabularyFragment = this.fragment;
        VocabListAdapter adapter = vocabularyFragment.adapter;
        if (adapter == null) {
          // An unset adapter throws UninitializedPropertyAccessException, so the throw null after
          // it never runs.
          Intrinsics.throwUninitializedPropertyAccessException("adapter");
          throw null;
        }
        boolean inLeitner = vocabWithLeitner.getInLeitner();
        // A pending entry in leitnerStates wins over the item's field: with inLeitner false and a
        // pending true, the action is given true.
        Boolean bool = (Boolean) adapter.leitnerStates.get(id);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(vocabularyFragment.p()), null, new ToggleLeitnerItemAction(bool != null ? bool.booleanValue() : inLeitner, vocabularyFragment, id, null), 3);
        break;
    }
    return kotlin.Unit.INSTANCE;
  }

  /** The adapter's row callback: the row position and its item. */
  public final void onAction(int position, Object item) {
    c(Integer.valueOf(position), item);
  }
}
