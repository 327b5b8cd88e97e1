/*
 * Coroutine body that shows a short toast with a fixed message, using the view model's application
 * context, and then finishes. create builds a new instance bound to the same view model. c creates
 * such an instance and runs it at once.
 */
package app.lessons;

import android.widget.Toast;

public final class OfflineToastJob extends u6.h_2 implements C6.p_2 {

    public final TravelPhrasesViewModel viewModel;

    public OfflineToastJob(TravelPhrasesViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object arg1, Object arg2) {
        // Each call runs a freshly created instance rather than this one. It returns Unit whatever
        // invokeSuspend produces.
        OfflineToastJob offlineToastJob = (OfflineToastJob) create((kotlinx.coroutines.CoroutineScope) arg1, (kotlin.coroutines.Continuation) arg2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        offlineToastJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new OfflineToastJob(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        android.support.v4.media.session.b_2.z(object);
        // The duration value 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.viewModel.appContext,
                "\u0644\u0637\u0641\u0627 \u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f!",
                0).show();
        return kotlin.Unit.INSTANCE;
    }
}
