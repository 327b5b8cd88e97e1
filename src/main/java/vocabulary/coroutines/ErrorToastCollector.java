/*
 * Coroutine block that shows each received String as a Toast in the fragment's context. c casts
 * the value to String, builds a new instance through create that keeps it in message, and runs
 * invokeSuspend on that copy at once. The instance c is called on is left unchanged.
 */
package vocabulary.coroutines;

import C6.p_2;

import android.content.Context;
import android.support.v4.media.session.b_2;
import android.widget.Toast;

import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import u6.h_2;

public final class ErrorToastCollector extends h_2 implements p_2 {

  public final VocabularyFragment fragment;
  public Object message;

  public ErrorToastCollector(VocabularyFragment vocabularyFragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = vocabularyFragment;
  }

  @Override
  public final Object c(Object message,
      Object continuation) {
    ErrorToastCollector collector =
        (ErrorToastCollector) create((String)message, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(
      Object message,
      Continuation continuation) {
    ErrorToastCollector listener = new ErrorToastCollector(fragment, continuation);
    listener.message = message;
    return listener;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    b_2.z(result);
    String str = (String)this.message;
    Context context = this.fragment.Q();
    // Duration 0 is Toast.LENGTH_SHORT.
    Toast.makeText(context, str, 0).show();
    return Unit.INSTANCE;
  }
}
