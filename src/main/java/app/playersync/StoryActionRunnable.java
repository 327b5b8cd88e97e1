/*
 * Runs one of two no-argument actions chosen by variant. Variant 0 acts on a StoryPreviewFragment:
 * a story that is not freely accessible goes to handleLockedStory, a disconnected network shows a
 * toast, and otherwise the view model loads the story and a PlayerSyncJob is launched on its scope
 * with the IO dispatcher. Any other variant navigates a MainActivity's controller to the id.
 */
package app.playersync;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment;
import network.NetworkMonitor;

public final class StoryActionRunnable implements C6.a_2 {
    public final int variant;
    public final Object target;
    /**
     * The story id for variant 0 and the destination id for any other variant.
     */
    public final int id;

    /**
     * The argument order differs from the field order: the second argument is id and the third is
     * variant.
     */
    public StoryActionRunnable(Object obj, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.id = i;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                StoryPreviewFragment storyPreviewFragment = (StoryPreviewFragment) this.target;
                if (!storyPreviewFragment.isFreeAccessible()) {
                    storyPreviewFragment.handleLockedStory();
                } else {
                    NetworkMonitor networkMonitor = storyPreviewFragment.network;
                    if (networkMonitor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("network");
                        throw null;
                    }
                    // The connected value is cast to Boolean and unboxed, so it has to be
                    // non-null.
                    if (!(Boolean) networkMonitor.connected.getValue()) {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(storyPreviewFragment.requireContext(),
                                "\u0644\u0637\u0641\u0627 \u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f!",
                                0).show();
                    } else {
                        PlayerProgressViewModel playerProgressViewModel = storyPreviewFragment.getViewModel();
                        // loadStory runs on the calling thread before the job is launched, and
                        // both use the same id.
                        playerProgressViewModel.loadStory(this.id);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(playerProgressViewModel), kotlinx.coroutines.Dispatchers.getIO(),
                                new PlayerSyncJob(playerProgressViewModel, this.id, null), 2);
                    }
                }
                return unit;
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.target;
                r0.x_2 navController = a.a_2.k(mainActivity);
                // A null current entry always leads to navigation.
                r0.u_2 currentEntry = navController.b.f();
                // Navigate only when the destination is not already the current one.
                if (currentEntry == null || currentEntry.u.a != this.id) {
                    navController.b(this.id, null, null);
                }
                return unit;
            }
        }
    }
}
