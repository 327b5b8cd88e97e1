/*
 * Player listener that mirrors the player's isPlaying state into the view model's flagState, so
 * collectors of that flow see true while audio plays and false otherwise.
 */
package vocabulary.coroutines;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.media3.common.Player;

public final class PlaybackStateListener implements Player.Listener {
  public final VocabularyViewModel viewModel;

  public PlaybackStateListener(VocabularyViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onIsPlayingChanged(boolean isPlaying) {
    MutableStateFlow flag = this.viewModel.flagState;
    flag.setValue(Boolean.valueOf(isPlaying));
  }
}
