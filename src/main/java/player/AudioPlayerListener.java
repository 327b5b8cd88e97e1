/*
 * Forwards player callbacks into one of two view models, picked by kind: 0 treats owner as a
 * PlayerViewModel and any other value as a LessonDetailViewModel. F copies its flag into that
 * model's ready or loading flow. q posts a fixed error message and clears the flag. y reacts to
 * code 3 by restarting a tracking coroutine and to code 4 by clearing the flag. The owner passed
 * to the constructor must match kind, since every callback casts it accordingly.
 */
package player;

import coroutines.CoroutineLauncher;
import Y1.q0_2;
import Y1.u0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import lessondetail.LessonDetailViewModel;
import lesson.LessonProgressTracker;

import kotlinx.coroutines.Job;


import androidx.lifecycle.ViewModelKt;

public final class AudioPlayerListener implements u0_2 {
    /**
     * Set once at construction and switched on in each callback, so 0 versus any other value
     * decides which cast is made.
     */
    public final int kind;
    public final androidx.lifecycle.AndroidViewModel owner;

    public AudioPlayerListener(androidx.lifecycle.AndroidViewModel owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // Y1.u0_2
    public final void F(boolean z) {
        int i = this.kind;
        androidx.lifecycle.AndroidViewModel viewModel = this.owner;
        switch (i) {
            case 0:
                MutableStateFlow readyState = ((PlayerViewModel) viewModel).readyState;
                Boolean valueOf = Boolean.valueOf(z);
                readyState.setValue(valueOf);
                return;
            default:
                MutableStateFlow isLoading = ((LessonDetailViewModel) viewModel).isLoading;
                Boolean valueOf2 = Boolean.valueOf(z);
                isLoading.setValue(valueOf2);
                return;
        }
    }

    /**
     * The result of tryEmit is ignored, so a message the event flow cannot take is dropped, but
     * the flag is still set to false.
     */
    @Override // Y1.u0_2
    public final void q(q0_2 playbackError) {
        switch (this.kind) {
            case 0:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.owner;
                playerViewModel.events.tryEmit("Audio file missing or unreadable.");
                MutableStateFlow readyState = playerViewModel.readyState;
                Boolean bool = Boolean.FALSE;
                readyState.setValue(bool);
                return;
            default:
                LessonDetailViewModel lessonDetailViewModel = (LessonDetailViewModel) this.owner;
                lessonDetailViewModel.recentEvents.tryEmit("Audio file missing or unreadable.");
                MutableStateFlow isLoading = lessonDetailViewModel.isLoading;
                Boolean bool2 = Boolean.FALSE;
                isLoading.setValue(bool2);
                return;
        }
    }

    @Override // Y1.u0_2
    public final void y(int i) {
        int kind = this.kind;
        androidx.lifecycle.AndroidViewModel viewModel = this.owner;
        switch (kind) {
            case 0:
                PlayerViewModel playerViewModel = (PlayerViewModel) viewModel;
                // On code 3 the stored syncJob is cancelled and replaced by a new
                // PlayerSegmentTracker launched in the view model scope, so a repeated 3 does not
                // leave the older tracker running alongside.
                if (i == 3) {
                    Job job = playerViewModel.syncJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    playerViewModel.syncJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(playerViewModel), null, new PlayerSegmentTracker(playerViewModel, null), 3);
                }
                // Code 4 clears readyState and launches FullProgressStep, and unlike the tracker,
                // its job is not kept.
                if (i == 4) {
                    MutableStateFlow readyState = playerViewModel.readyState;
                    Boolean bool = Boolean.FALSE;
                    readyState.setValue(bool);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(playerViewModel), null, new FullProgressStep(playerViewModel, null), 3);
                    return;
                }
                return;
            default:
                LessonDetailViewModel lessonDetailViewModel = (LessonDetailViewModel) viewModel;
                // Mirrors the player branch: the previous job is cancelled before
                // LessonProgressTracker takes its place.
                if (i == 3) {
                    Job job2 = lessonDetailViewModel.job;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    lessonDetailViewModel.job = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(lessonDetailViewModel), null, new LessonProgressTracker(lessonDetailViewModel, null), 3);
                }
                // For this owner, code 4 only clears isLoading and starts no follow-up coroutine.
                if (i == 4) {
                    MutableStateFlow isLoading = lessonDetailViewModel.isLoading;
                    Boolean bool2 = Boolean.FALSE;
                    isLoading.setValue(bool2);
                    return;
                }
                return;
        }
    }
}
