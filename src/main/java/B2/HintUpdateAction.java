package B2;

import android.widget.EditText;

/**
 * End actions of fade animations merged into one class (kind 25: the theme picker's field), which
 * swaps in the new hint once the field has faded out and fades it back in.
 */
public final class HintUpdateAction implements Runnable {
    public final int kind;
    public final EditText field;
    public final String hint;

    public HintUpdateAction(int kind, EditText field, String hint) {
        this.kind = kind;
        this.field = field;
        this.hint = hint;
    }

    @Override
    public final void run() {
        field.setHint(hint);
        field.animate().alpha(1.0f).setDuration(150).start();
    }
}
