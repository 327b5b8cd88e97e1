package app.player.sync;

import android.widget.TextView;

import databinding.StoryPlayerBinding;

import ir.zalrotec.data.local.table.Player;
import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/*
  PlayerTextUpdate مسئول به‌روزرسانی عنوان داستان بر اساس اطلاعات Player و پخش خودکار است. اگر پخش خودکار فعال باشد و عنوان خالی نباشد، عنوان داستان نمایش داده می‌شود، در غیر این صورت شناسه داستان نمایش داده می‌شود.
 */
public final class PlayerTextUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine body run for each Player value; it copies story id and title into the fragment and
     * refreshes the title text.
     */
    public final StoryPlayerFragment fragment;

    public PlayerTextUpdate(StoryPlayerFragment fragment, Continuation continuation) { super(2, continuation); this.fragment = fragment; }

    @Override
    public final Continuation create(Object playerItem, Continuation continuation) {
        PlayerTextUpdate task = new PlayerTextUpdate(fragment, continuation);
        task.item = playerItem;
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call creates a fresh instance so item is not shared between runs, then runs the
        // body straight through without suspending.
        PlayerTextUpdate tr = (PlayerTextUpdate) create((Player) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        tr.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        Player item = (Player) this.item;
        // A null item leaves the previous id, title and displayed text untouched.
        if (item != null) {
            fragment.primaryText = item.getTitle();
            fragment.secondaryText = item.getTitleFa();
            StoryPlayerBinding b = fragment.binding;
            ((TextView) b.titleText).setText(fragment.autoPlay && fragment.secondaryText != null && !StringsKt.isBlank(fragment.secondaryText) ? fragment.secondaryText : fragment.primaryText);
        }
        return Unit.INSTANCE;
    }

    public Object item;
}
