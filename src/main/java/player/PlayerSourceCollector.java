/*
 * Collects two flows into PlayerViewModel, chosen by kind. Kind 0 takes the current Player row and
 * loads its audio into the view model's ExoPlayer; any other value takes a segment list and resets
 * the current index. A null row or a blank local path stops the player and clears readyState. A
 * non-null row also restarts the LessonSwitchStep job for its id.
 */
package player;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.text.StringsKt;

import androidx.lifecycle.ViewModelKt;

import ir.zalrotec.data.local.table.Player;

import android.net.Uri;

import java.io.File;
import java.util.List;

public final class PlayerSourceCollector implements FlowCollector {
    public final int kind;
    public final PlayerViewModel viewModel;

    public PlayerSourceCollector(PlayerViewModel playerViewModel, int i) {
        this.kind = i;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int kind = this.kind;
        PlayerViewModel playerViewModel = this.viewModel;
        switch (kind) {
            case 0:
                Player player = (Player) obj;
                MutableStateFlow readyState = playerViewModel.readyState;
                ExoPlayer audioPlayer = playerViewModel.player;
                playerViewModel.errorState.setValue(player);
                // errorState receives the row before this check, so a null row is published there
                // as well before the player stops.
                if (player != null) {
                    String path = player.getLocalPath();
                    if (path == null || StringsKt.isBlank(path)) {
                        playerViewModel.events.tryEmit("Conversation audio not available offline.");
                        audioPlayer.stop();
                        Boolean bool = Boolean.FALSE;
                        readyState.setValue(bool);
                    } else {
                        Uri uri = (StringsKt.startsWith(path, "content://", false) || StringsKt.startsWith(path, "file://", false)) ? Uri.parse(path) : Uri.fromFile(new File(path));
                        audioPlayer.setMediaItem(MediaItem.fromUri(uri));
                        // Play-when-ready is set before prepare, so playback begins as soon as the
                        // item is loaded.
                        audioPlayer.setPlayWhenReady(true);
                        audioPlayer.prepare();
                    }
                    // Runs whether or not the path was usable, replacing any previous seekJob with
                    // one for this row's id.
                    Integer num = new Integer(player.getId());
                    Job job = playerViewModel.seekJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    playerViewModel.seekJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(playerViewModel), null, new LessonSwitchStep(playerViewModel, num, null), 3);
                } else {
                    audioPlayer.stop();
                    Boolean bool2 = Boolean.FALSE;
                    readyState.setValue(bool2);
                }
                return kotlin.Unit.INSTANCE;
            default:
                List list = (List) obj;
                // The index goes back to 0 with each new list, so it no longer refers to a
                // position in the previous list.
                playerViewModel.segmentsState.setValue(list);
                playerViewModel.currentIndexState.setValue(new Integer(0));
                return kotlin.Unit.INSTANCE;
        }
    }
}
