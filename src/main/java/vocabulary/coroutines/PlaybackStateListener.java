package vocabulary.coroutines;

import P6.b0_2;

import Y1.u0_2;

/**
 * Pushes each isPlaying value it receives into the view model's flagState.
 */
public final class PlaybackStateListener implements u0_2 {
  public final VocabularyViewModel viewModel;

  public PlaybackStateListener(VocabularyViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void F(boolean isPlaying) {
    b0_2 flag = this.viewModel.flagState;
    flag.k(null, Boolean.valueOf(isPlaying));
  }
}
