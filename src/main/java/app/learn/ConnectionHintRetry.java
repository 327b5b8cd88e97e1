/*
 * Shows a short toast with a fixed message through the view model's context when run as a
 * coroutine body. c builds a fresh instance with create, which copies only the view model and the
 * given continuation. It then runs invokeSuspend on that instance and returns Unit.
 */
package app.learn;

import android.widget.Toast;

public final class ConnectionHintRetry extends u6.h_2 implements C6.p_2 {
    public final LessonProgressViewModel viewModel;

    public ConnectionHintRetry(LessonProgressViewModel viewModel, kotlin.coroutines.Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object p0, Object p1)
    {
        ConnectionHintRetry retry = (ConnectionHintRetry) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        retry.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation continuation)
    {
        LessonProgressViewModel viewModel = this.viewModel;
        return new ConnectionHintRetry(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        android.support.v4.media.session.b_2.z(result);

        // The duration 0 is the value of Toast.LENGTH_SHORT, so this toast stays up as long as the
        // ones in the other two hint classes.
        Toast.makeText(
                viewModel.context,
                "\u0644\u0637\u0641\u0627 \u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f!",
                0
        ).show();

        return kotlin.Unit.INSTANCE;
    }

}
