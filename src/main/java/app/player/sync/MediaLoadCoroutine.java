package app.player.sync;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import android.net.Uri;

import ir.zalrotec.data.local.table.Player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.File;

/*
  کلاس MediaLoadCoroutine اطلاعات Player را در ViewModel ثبت کرده و MediaItem را در پخش‌کننده صوتی تنظیم می‌کند. این کلاس مدت پخش را از Player محاسبه کرده و اگر مدتی ثبت نشده باشد در MutableStateFlow ذخیره می‌کند. در صورت وجود فایل صوتی معتبر، آن را به عنوان MediaItem تنظیم کرده و آماده‌سازی می‌کند، در غیر این صورت پخش را متوقف کرده و وضعیت پخش را بروزرسانی می‌نماید. در پایان syncState فراخوانی می‌شود.
 */
public final class MediaLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoryPlayerViewModel viewModel;

    public MediaLoadCoroutine(StoryPlayerViewModel viewModel, Continuation continuation) { super(2, continuation); this.viewModel = viewModel; }

    @Override
    public final Continuation create(Object player, Continuation continuation) {
        MediaLoadCoroutine task = new MediaLoadCoroutine(viewModel, continuation);
        task.player = player;
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MediaLoadCoroutine tr = (MediaLoadCoroutine) create((Player) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        tr.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object input) {

        Player player = (Player) this.player;
        MutableStateFlow pos = viewModel.duration;
        viewModel.currentPlayer.setValue(player);

        // The Player duration is scaled by 1000, e.g. 90 becomes 90000. A null player gives 0, and
        // nothing is stored.
        long duration = player != null ? player.getDurationSec() * 1000L : 0L;
        // Fills duration only when none is recorded yet, so a value already set is not
        // overwritten.
        if (duration > 0L && ((Number) pos.getValue()).longValue() <= 0L) pos.setValue(Long.valueOf(duration));

        ExoPlayer ap = viewModel.player;
        // With a null player, media and play state are left as they are; only currentPlayer
        // becomes null.
        if (player != null) {
            String path = player.getLocalPath();
            // Media is loaded only when the download state is 2 and the path names an existing,
            // non-empty file. Anything else stops the player and clears the play flag.
            if (player.getDownloadState() == 2 && path != null && !StringsKt.isBlank(path) && (new File(path)).exists() && (new File(path)).length() > 0L) {
                Uri uri = !StringsKt.startsWith(path, "content://", false) && !StringsKt.startsWith(path, "file://", false) ? Uri.fromFile(new File(path)) : Uri.parse(path);
                ap.setMediaItem(MediaItem.fromUri(uri));
                ap.prepare();
            } else {
                ap.stop();
                viewModel.isPlaying.setValue(Boolean.FALSE);
            }
        }

        // Runs on every path, including a null player.
        StoryPlayerViewModel.syncState(viewModel);
        return Unit.INSTANCE;
    }

    public Object player;
}
