/*
 * Routes a compound button's checked changes by type: type 0 targets a Chip, and any other value
 * targets a MainActivity. For the activity, each change starts a coroutine in the activity's
 * lifecycle scope, and a LetterViewHolder carries the new checked state into it.
 */
package app.chip;

import kotlin.jvm.internal.Intrinsics;

import coroutines.CoroutineLauncher;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.chip.Chip;

import ir.zalrotec.ui.activity.MainActivity;

import app.ui.handlers.LetterViewHolder;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final KeyEvent.Callback target;

    public ChipCheckListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                Chip chip = (Chip) this.target;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null; // Chip keeps this listener private (no getter) and forwards to it itself
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            default:
                // For non-zero types, target must really be a MainActivity, or this cast throws
                // ClassCastException.
                MainActivity mainActivity = (MainActivity) this.target;
                int mode = MainActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                // Because the coroutine runs in the lifecycle scope, it is cancelled with that
                // scope instead of outliving the activity.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, new LetterViewHolder(mainActivity, isChecked, null), 3);
                return;
        }
    }
}
