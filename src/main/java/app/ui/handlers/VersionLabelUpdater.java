/*
 * Coroutine body that writes a fixed version label into a TextView. create carries no value, so
 * the scope passed to invoke is ignored.
 */
package app.ui.handlers;

import android.util.Log;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Shows the app version in a text view. */
public final class VersionLabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextView versionView;
    public VersionLabelUpdater(TextView textView, Continuation continuation) {
        super(2, continuation);
        this.versionView = textView;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VersionLabelUpdater) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the view is copied, because the body needs no input.
        return new VersionLabelUpdater(versionView, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.z(result);
        // Any Throwable from setText is caught and logged with the "MainActivity" tag. A second
        // attempt then writes the label without its "V" prefix. That second call is not guarded.
        try {
            versionView.setText("V1.0.9");
        } catch (Throwable th) {
            Log.w("MainActivity", "Failed to load cached app version", th);
            versionView.setText("1.0.9");
        }
        return Unit.INSTANCE;
    }
}
