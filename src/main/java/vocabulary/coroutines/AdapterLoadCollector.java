package vocabulary.coroutines;

import C6.p_2;

import M6.u_2;
import M6.w_2;

import android.support.v4.media.session.b_2;

import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment;

import o6.m_2;

import s6.d_2;

import u6.h_2;

/**
 * Given a coroutine scope, this starts CollectLessonsFlow in that scope and returns at once. It
 * does not wait for the collection.
 */
public final class AdapterLoadCollector extends h_2 implements p_2 {

  public final VocabularyFragment fragment;
  public Object scope;

  public AdapterLoadCollector(VocabularyFragment vocabularyFragment, d_2 continuation) {
    super(2, continuation);
    this.fragment = vocabularyFragment;
  }

  @Override
  public final Object c(
      Object scope, Object continuation) {
    AdapterLoadCollector collector =
        (AdapterLoadCollector) create((u_2)scope, (d_2) continuation);
    m_2 unit = m_2.a;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final d_2 create(
        Object scope,
     d_2 continuation) {
    AdapterLoadCollector collector = new AdapterLoadCollector(this.fragment, continuation);
    // The scope is stored on the new instance because invokeSuspend reads it back from this field.
    collector.scope = scope;
    return collector;
  }

  @Override
  public final Object invokeSuspend(
      Object result) {
    b_2.z(result);
    u_2 coroutineScope = (u_2) this.scope;
    w_2.n(coroutineScope,
        null,
        new CollectLessonsFlow(this.fragment,
            null), 3);
    return m_2.a;
  }
}
