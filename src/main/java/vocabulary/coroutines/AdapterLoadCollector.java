/*
 * Coroutine block that, given a CoroutineScope, launches CollectLessonsFlow for the fragment
 * inside that scope. create builds a fresh instance bound to the continuation and stores the scope
 * in it. c goes through create and runs invokeSuspend on that new instance at once, returning
 * Unit. The scope field is set only by create, so invokeSuspend works only on an instance made
 * that way.
 */
package vocabulary.coroutines;

import coroutines.CoroutineLauncher;
import C6.p_2;

import kotlinx.coroutines.CoroutineScope;

import android.support.v4.media.session.b_2;

import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import u6.h_2;

public final class AdapterLoadCollector extends h_2 implements p_2 {

  public final VocabularyFragment fragment;
  public Object scope;

  public AdapterLoadCollector(VocabularyFragment vocabularyFragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = vocabularyFragment;
  }

  @Override
  public final Object c(
      Object scope, Object continuation) {
    AdapterLoadCollector collector =
        (AdapterLoadCollector) create((CoroutineScope)scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    // c passes Unit as the result, so the body never sees a real resumed value.
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(
        Object scope,
     Continuation continuation) {
    AdapterLoadCollector collector = new AdapterLoadCollector(this.fragment, continuation);
    collector.scope = scope;
    return collector;
  }

  @Override
  public final Object invokeSuspend(
      Object result) {
    b_2.z(result);
    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
    CoroutineLauncher.launch(coroutineScope,
        null,
        new CollectLessonsFlow(this.fragment,
            null), 3);
    return Unit.INSTANCE;
  }
}
