package b5;

import android.app.Activity;

import hilt.ActivityComponentManager;
import hilt.SavedStateHandleHolder;

/** Hilt's ActivityComponentManager under its shrunk names: b() is generatedComponent(), c() the saved-state holder. */
public final class b_2 extends ActivityComponentManager {
    public b_2(Activity activity, int kind) {
        super(activity, kind);
    }

    public final Object b() {
        return generatedComponent();
    }

    public final SavedStateHandleHolder c() {
        return getExtrasHolder();
    }
}
