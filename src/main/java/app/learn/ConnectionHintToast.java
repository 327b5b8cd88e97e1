/*
 * Runs as a coroutine body that shows a short toast through the view model's context. c builds a
 * fresh instance through create, which keeps only the view model and the new continuation, then
 * runs invokeSuspend on it and returns Unit.
 */
package app.learn;

import android.widget.Toast;

public final class ConnectionHintToast extends u6.h_2 implements C6.p_2 {
    public final LessonProgressViewModel viewModel;

    public ConnectionHintToast(LessonProgressViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object p0, Object p1)
    {
        ConnectionHintToast hint = (ConnectionHintToast) create((kotlinx.coroutines.CoroutineScope) p0,(kotlin.coroutines.Continuation) p1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        hint.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
    {
        LessonProgressViewModel viewModel = this.viewModel;
        return new ConnectionHintToast(viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        android.support.v4.media.session.b_2.z(result);

        // This escaped text is the same as in ConnectionHintDisplay and ConnectionHintRetry, so
        // changing the message means changing all three classes.
        String message = "\u0644\u0637\u0641\u0627 \u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f!";
        Toast.makeText(
                viewModel.context,
                message,
                Toast.LENGTH_SHORT
        ).show();
        return kotlin.Unit.INSTANCE;
    }

}
