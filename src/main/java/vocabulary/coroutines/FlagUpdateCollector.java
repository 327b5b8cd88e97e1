/*
 * Coroutine block that copies each received Boolean into the fragment's flagEnabled field. c
 * unboxes the value, which throws NullPointerException on null before any instance is made. It
 * then builds a copy through create that holds the primitive flag and runs invokeSuspend on it.
 */
package vocabulary.coroutines;

import C6.p_2;

import android.support.v4.media.session.b_2;

import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import u6.h_2;

public final class FlagUpdateCollector extends h_2 implements p_2 {

  public final VocabularyFragment fragment;
  public boolean flag;

  public FlagUpdateCollector(VocabularyFragment vocabularyFragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = vocabularyFragment;
  }

  @Override
  public final Object c(Object value, Object continuation) {
    ((Boolean) value).booleanValue();
    FlagUpdateCollector collector = (FlagUpdateCollector) create((Boolean) value, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(
      final Object value,
    final Continuation continuation) {
    FlagUpdateCollector collector = new FlagUpdateCollector(fragment, continuation);
    // Stored unboxed, so the copy holds the value itself rather than the Boolean object.
    collector.flag = ((Boolean)value).booleanValue();
    return collector;
  }

  @Override
  public final Object invokeSuspend(
      Object result) {
    b_2.z(result);
    boolean value = this.flag;
      this.fragment.flagEnabled = value;
    return Unit.INSTANCE;
  }
}
