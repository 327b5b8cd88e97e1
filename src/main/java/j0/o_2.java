package j0;

import androidx.activity.result.ActivityResultLauncher;

/** Stands in for the ActivityResultLauncher a fragment registers: a() is launch(input). */
public final class o_2 {
    public final ActivityResultLauncher launcher;

    public o_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void a(Object input) {
        launcher.launch(input);
    }
}
