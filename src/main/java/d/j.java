/*
 * Wraps an ActivityResultRegistry so callers register for a result with an explicit key and
 * lifecycle owner, and get the launcher back as f.h_2.
 */
package d;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

/** Stands in for ActivityResultRegistry: c() is register(key, owner, contract, callback). */
public final class j {
    public final ActivityResultRegistry registry;

    public j(ActivityResultRegistry registry) {
        this.registry = registry;
    }

    public final f.h_2 c(String key, LifecycleOwner owner, ActivityResultContract contract, ActivityResultCallback callback) {
        // Must be called before the owner reaches STARTED, or register throws. The registration
        // ends when the owner is destroyed.
        return new f.h_2(registry.register(key, owner, contract, callback));
    }
}
