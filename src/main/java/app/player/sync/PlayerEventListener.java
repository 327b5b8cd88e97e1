package app.player.sync;

import androidx.media3.common.Player;

import kotlinx.coroutines.flow.MutableStateFlow;

/*
  کلاس PlayerEventListener به رویدادهای پخش‌کننده صوتی پاسخ می‌دهد. این کلاس وضعیت پخش را بر اساس وضعیت پلیر به‌روزرسانی می‌کند، پس از آماده شدن پلیر مدت پخش را ذخیره کرده و در صورت نیاز پخش را ادامه می‌دهد، و پس از پایان پخش، وضعیت پخش را متوقف کرده و مدت نهایی را ثبت می‌کند.
 */
public final class PlayerEventListener implements Player.Listener {
    public final StoryPlayerViewModel viewModel;


    public PlayerEventListener(StoryPlayerViewModel viewModel) { this.viewModel = viewModel; }

    @Override
    public final void onPlaybackStateChanged(int state) {
        switch (state) {
            // 3 is Player.STATE_READY and 4 is Player.STATE_ENDED; other states are ignored.
            case 3: {
                viewModel.prepared = true;
                // ExoPlayer reports a negative constant while the duration is unknown, so only
                // positive values are stored.
                if (viewModel.player.getDuration() > 0L) viewModel.duration.setValue(Long.valueOf(viewModel.player.getDuration()));
                // Resumes when the play flag was set before the player became ready.
                if (((Boolean) viewModel.isPlaying.getValue()).booleanValue()) {
                    viewModel.player.play();
                    viewModel.startProgressUpdates();
                }

                StoryPlayerViewModel.syncState(viewModel);
                break;
            }
            case 4: {
                viewModel.isPlaying.setValue(Boolean.FALSE);
                MutableStateFlow pos = viewModel.duration;
                // Taking the max means the ended state never shortens a duration already stored.
                long newPos = Math.max(((Number) pos.getValue()).longValue(), viewModel.player.getDuration());
                pos.setValue(Long.valueOf(newPos));

                // Copied only after duration holds its final value.
                viewModel.completedDuration.setValue(viewModel.duration.getValue());
                viewModel.stopProgressUpdates();
                break;
            }
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        MutableStateFlow state = viewModel.isPlaying;
        state.setValue(Boolean.valueOf(isPlaying));
        // Only a start is triggered here. When playing stops, progress updates are not stopped in
        // this method.
        if (isPlaying) viewModel.startProgressUpdates();
    }
}
