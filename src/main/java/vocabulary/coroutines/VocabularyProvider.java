/*
 * Creates one new object per invoke, chosen by kind. Kind 0 returns a
 * VocabularyBottomSheetFragment linked back to the fragment through its vocabularyFragment field.
 * Any other kind returns an AiRepository built on the application context. Nothing is cached, so
 * each call gives a new instance.
 */
package vocabulary.coroutines;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.dispatch.VocabularyBottomSheetFragment;

import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment;

import ai.AiRepository;

public final class VocabularyProvider implements C6.a_2 {
  public final VocabularyFragment fragment;
  public final int kind;

  public VocabularyProvider(VocabularyFragment vocabularyFragment, int kind) {
    this.kind = kind;
    this.fragment = vocabularyFragment;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        final VocabularyFragment listener = this.fragment;
        VocabularyBottomSheetFragment vocabularyBottomSheet = new VocabularyBottomSheetFragment();
        vocabularyBottomSheet.a0(false);
        Intrinsics.checkNotNullParameter(listener, "listener");
        vocabularyBottomSheet.vocabularyFragment = listener;
        return vocabularyBottomSheet;
      default:
        // The repository gets the application context, not the fragment's own context.
        final Context context = this.fragment.Q().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        return new AiRepository(context);
    }
  }
}
