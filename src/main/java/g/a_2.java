/*
 * Adapts the permission-request contract to an Object-typed contract. It forwards intent creation,
 * result parsing and the synchronous short-cut to a single RequestPermission instance, so inputs
 * are permission names and results are Booleans.
 */
package g;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** The merged ActivityResultContracts: kind 1 is RequestPermission. */
public final class a_2 extends ActivityResultContract<Object, Object> {
    public final ActivityResultContract delegate;

    public a_2(int kind) {
        this.delegate = new ActivityResultContracts.RequestPermission();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    /**
     * RequestPermission returns a ready result without launching when the permission is already
     * granted, and null otherwise, so the system dialog appears only when needed.
     */
    @Override
    public ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }
}
