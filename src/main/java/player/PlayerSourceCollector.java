package player;

import M6.d0_2;
import M6.w_2;

import P6.b0_2;
import P6.h_2;

import Y1.B_2;
import Y1.Z_2;

import L6.s_2;

import androidx.lifecycle.k0_2;

import ir.zalrotec.data.local.table.Player;

import android.net.Uri;

import java.io.File;
import java.util.List;

/**
 * kind 0 handles Player emissions. Any other kind handles segment lists.
 */
public final class PlayerSourceCollector implements h_2 {
    public final int kind;
    public final PlayerViewModel viewModel;

    public PlayerSourceCollector(PlayerViewModel playerViewModel, int i) {
        this.kind = i;
        this.viewModel = playerViewModel;
    }

    @Override // P6.h_2
    public final Object a(Object obj, s6.d_2 continuation) {
        int kind = this.kind;
        PlayerViewModel playerViewModel = this.viewModel;
        switch (kind) {
            case 0:
                Player player = (Player) obj;
                b0_2 readyState = playerViewModel.readyState;
                B_2 audioPlayer = playerViewModel.player;
                // errorState receives every emission, including null, before any branching.
                playerViewModel.errorState.j(player);
                if (player != null) {
                    String path = player.getAudioPath();
                    // With no usable path, playback stops and ready is forced to false, but the
                    // saved position below is still restored.
                    if (path == null || L6.k.P(path)) {
                        playerViewModel.events.q("Conversation audio not available offline.");
                        audioPlayer.j();
                        Boolean bool = Boolean.FALSE;
                        readyState.k(null, bool);
                    } else {
                        Uri uri = (s_2.H(path, "content://", false) || s_2.H(path, "file://", false)) ? Uri.parse(path) : Uri.fromFile(new File(path));
                        audioPlayer.s(Z_2.a(uri));
                        audioPlayer.Q(true);
                        audioPlayer.M();
                    }
                    Integer num = new Integer(player.getPosition());
                    d0_2 job = playerViewModel.seekJob;
                    // Cancels any earlier seek so that only the newest lesson's position is
                    // applied.
                    if (job != null) {
                        job.c(null);
                    }
                    playerViewModel.seekJob = w_2.n(k0_2.i(playerViewModel), null, new LessonSwitchStep(playerViewModel, num, null), 3);
                } else {
                    audioPlayer.j();
                    Boolean bool2 = Boolean.FALSE;
                    readyState.k(null, bool2);
                }
                return o6.m_2.a;
            default:
                List list = (List) obj;
                playerViewModel.segmentsState.j(list);
                // A new segment list always resets the current index to 0.
                playerViewModel.currentIndexState.k(null, new Integer(0));
                return o6.m_2.a;
        }
    }
}
