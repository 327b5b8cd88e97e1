/*
 * Handles the two buttons of LessonLevelsFragment, chosen by the action value. Action 0 commits
 * the selected level: it starts a MapLevelJob on the IO dispatcher with the level title, posts a
 * "level_pick" fragment result to the parent fragment manager, and calls W(). Any other action
 * starts a lesson download when the network monitor reports a connection. It shows the progress
 * bar, locks the start button, runs LessonCacheFiller and startUpdate(154) on
 * LessonProgressTracker, and collects progress through ProgressCollector. Without a connection it
 * only shows a toast.
 */
package app.dispatch;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;

import ir.zalrotec.data.local.table.LessonLevel;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import app.databinding.LessonLevelBinding;
import app.lesson.LessonCacheFiller;
import app.lesson.LessonProgressTracker;
import mapper.LanguageLevelMapper;
import app.mapper.MapLevelJob;
import app.ui.adapter.LessonLevelAdapter;
import network.NetworkMonitor;

public final class LessonPickAction implements C6.a_2, android.view.View.OnClickListener {
    public final int action;
    public final LessonLevelsFragment fragment;

    public LessonPickAction(LessonLevelsFragment lessonLevelsFragment, int i) {
        this.action = i;
        this.fragment = lessonLevelsFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LessonLevelsFragment lessonLevelsFragment = this.fragment;
        switch (this.action) {
            case 0:
                LessonLevelAdapter adapter = lessonLevelsFragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                int size = adapter.items.size();
                int i = adapter.selectedPosition;
                // Positions outside 0..size-1, including -1 for nothing selected, yield null and
                // make the click a no-op. For example, with 3 items, position 3 or -1 gives null,
                // while position 2 returns the third level.
                LessonLevel lessonLevel = (i < 0 || i >= size) ? null : (LessonLevel) adapter.items.get(i);
                if (lessonLevel != null) {
                    LanguageLevelMapper viewModel = (LanguageLevelMapper) lessonLevelsFragment.levelViewModel.getValue();
                    String title = lessonLevel.getTitle();
                    // A level with a null title makes this throw before any job starts.
                    Intrinsics.checkNotNullParameter(title, "levelTitle");
                    kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    CoroutineLauncher.launch(scope, dispatcher, new MapLevelJob(viewModel, title, null), 2);
                    // The view model receives getTitle() while the fragment result carries
                    // getTitleFa() under "level_title", alongside "level_id". A listener for
                    // "level_pick" on the parent fragment manager receives this bundle.
                    lessonLevelsFragment.getParentFragmentManager().setFragmentResult("level_pick", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair("level_id", lessonLevel.getId()), new kotlin.Pair("level_title", lessonLevel.getTitleFa())}));
                    lessonLevelsFragment.W();
                }
                return unit;
            default:
                kotlin.Lazy lessonViewModel = lessonLevelsFragment.lessonViewModel;
                NetworkMonitor networkMonitor = lessonLevelsFragment.network;
                if (networkMonitor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("network");
                    throw null;
                }
                // The connection state is read once per click; a later change does not affect this
                // tap.
                if (((Boolean) networkMonitor.connected.getValue()).booleanValue()) {
                    LessonLevelBinding lessonLevelBinding = lessonLevelsFragment.binding;
                    Intrinsics.checkNotNull(lessonLevelBinding);
                    ((ProgressBar) lessonLevelBinding.progressBar).setVisibility(0);
                    LessonLevelBinding lessonLevelBinding2 = lessonLevelsFragment.binding;
                    Intrinsics.checkNotNull(lessonLevelBinding2);
                    ((ThreeDButton) lessonLevelBinding2.startButton).setEnabled(false);
                    LessonLevelBinding lessonLevelBinding3 = lessonLevelsFragment.binding;
                    Intrinsics.checkNotNull(lessonLevelBinding3);
                    ((ThreeDButton) lessonLevelBinding3.startButton).setAlpha(0.6f);
                    LessonProgressTracker progressTracker = (LessonProgressTracker) lessonViewModel.getValue();
                    kotlinx.coroutines.CoroutineScope scope2 = ViewModelKt.getViewModelScope(progressTracker);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher2 = kotlinx.coroutines.Dispatchers.getIO();
                    CoroutineLauncher.launch(scope2, dispatcher2, new LessonCacheFiller(progressTracker, null), 2);
                    ((LessonProgressTracker) lessonViewModel.getValue()).startUpdate(154);
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lessonLevelsFragment.p()), null, new ProgressCollector(lessonLevelsFragment, null), 3);
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT. The progress bar and start button are left
                    // untouched, so the user can tap again once online.
                    Toast.makeText(lessonLevelsFragment.Q(), "\u0644\u0637\u0641\u0627 \u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f!", 0).show();
                }
                return unit;
        }
    }

    @Override
    public final void onClick(android.view.View view) {
        // The clicked view is ignored; both buttons act only through the action value.
        invoke();
    }
}
