/*
 * Copies each float value it receives onto the fragment's seek bar. c builds a fresh instance
 * through create, which stores the value in progress, and runs invokeSuspend at once.
 */
package audioplayer;

import kotlin.jvm.internal.Intrinsics;
import android.widget.SeekBar;

import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment;

import app.lesson2.EditProfileBinding;

import C6.p_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import u6.h_2;

public final class SpeedCoroutine extends h_2 implements p_2 {

    /**
     * The float given to create, used later as seek-bar progress.
     */
    public float progress;
    public final AudioPlayerFragment fragment;

    public SpeedCoroutine(AudioPlayerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object p0, Object p1) {
        float value = ((Number) p0).floatValue();
        Continuation cont = (Continuation) p1;
        SpeedCoroutine coroutine = (SpeedCoroutine) create(Float.valueOf(value), cont);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation1) {
        SpeedCoroutine coroutine = new SpeedCoroutine(this.fragment, continuation1);
        coroutine.progress = ((Number) value).floatValue();
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.z(result);
        float value = this.progress;
        AudioPlayerFragment fr = this.fragment;
        EditProfileBinding binding = fr.binding;
        Intrinsics.checkNotNull(binding);
        ((SeekBar) binding.seekBar).setProgress((int) value);
        return Unit.INSTANCE;
    }
}
