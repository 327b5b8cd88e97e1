package f;

import androidx.activity.result.ActivityResultLauncher;

/** Stands in for ActivityResultLauncher: a() is launch(input). */
public final class h_2 {
    public final ActivityResultLauncher launcher;

    public h_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void a(Object input) {
        launcher.launch(input);
    }
}
