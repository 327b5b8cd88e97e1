package app.player.sync;

import androidx.lifecycle.ViewModelStoreOwner;

import ir.zalrotec.ui.fragment.tinyLessons.ThemePickerFragment;
import ir.zalrotec.ui.fragment.tinyLessons.TinyLessonsFragment;

import kotlin.jvm.functions.Function0;

/**
 * View model owner producers merged into one class. 6 and 8 give the theme picker and the tiny
 * lessons fragment themselves; 7 and 9 give the owner that the wrapped producer gives.
 */
public final class ProducerLambda implements Function0 {
    public final int kind;
    public final Object captured;

    public ProducerLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 6:
                return (ThemePickerFragment) captured;
            case 8:
                return (TinyLessonsFragment) captured;
            case 7:
            case 9:
                return (ViewModelStoreOwner) ((ProducerLambda) captured).invoke();
            default:
                throw new IllegalStateException("No producer of kind " + kind);
        }
    }
}
