/*
 * Handles a tap on a lesson for the Learn screen in one of two ways, chosen by mode. Both ways
 * first check access: free lessons always pass, others pass only while the view model's
 * isRefreshing value is true, and a failed check shows the locked dialog. Mode 0 then opens
 * LessonActivity with the lesson id when the download state is 2, or hands the lesson to
 * onLessonClick otherwise. Every other mode reads the network flag and launches either the hint
 * toast coroutine or LessonDetailLoader in the view model scope.
 */
package app.learn;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import ir.zalrotec.data.local.table.Lesson;
import ir.zalrotec.ui.activity.LessonActivity;
import ir.zalrotec.ui.fragment.learn.LearnFragment;

public final class LessonClickHandler implements C6.l_2 {
    public final int mode;
    public final LearnFragment fragment;

    public LessonClickHandler(LearnFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only mode 0 has a case, so any other value skips the switch and runs the code after it.
        switch (this.mode) {
            case 0:
            {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                Lesson item = (Lesson) p1;
                Intrinsics.checkNotNullParameter(item, "item");
                boolean canAccess;

                // Lessons that are not free are only open while the flag is set
                if(!item.isFree()) {
                    // The stored value is cast and unboxed, so a null value here throws a
                    // NullPointerException.
                    canAccess = ((Boolean) fragment.getViewModel().isRefreshing.getValue()).booleanValue();
                }
                else {
                    canAccess = true;
                }

                if (canAccess) {

                    if (item.getDownloadState() == 2) {
                        Intent intent = new Intent(
                                fragment.k(),
                                LessonActivity.class
                        );
                        // The extra under the key lesson_id carries the lesson's integer id to the
                        // started activity.
                        intent.putExtra("lesson_id", item.getId());

                        fragment.V(intent);
                    } else {
                        fragment.onLessonClick.invoke(item);
                    }
                } else {
                    fragment.showLockedDialog();
                }

                return unit;
            }
        }

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Lesson item = (Lesson) p1;
        Intrinsics.checkNotNullParameter(item, "item");
        boolean canAccess;
        if(!item.isFree()){
            canAccess = ((Boolean) fragment.getViewModel().isRefreshing.getValue()).booleanValue();
        }
        else{
            canAccess = true;
        }


        if (canAccess) {


            LessonProgressViewModel viewModel = fragment.getViewModel();
            int id = item.getId();

            // Unboxing a null connection value throws a NullPointerException, so the connected
            // flow must hold a value.
            boolean online = (boolean) viewModel.network.getConnected().getValue();
            if (!online) {
                // When offline, only the hint toast is launched and no lesson data is requested.
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        null,
                        new ConnectionHintDisplay(viewModel, null),
                        3
                );
            } else {
                // When online, the detail load gets the IO dispatcher, so it runs off the main
                // thread.
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        dispatcher,
                        new LessonDetailLoader(id, viewModel,null),
                        2
                );
            }
        } else {
            fragment.showLockedDialog();
        }

        return unit;
    }

}
