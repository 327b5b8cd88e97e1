/*
 * Moves focus between the fragment's code boxes as each one is typed into or cleared. One watcher
 * is attached per box, and index is that box's position in codeEditTexts.
 */
package verification;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import ir.zalrotec.ui.fragment.enterCode.EnterCodeFragment;

/** Moves focus along the six code boxes: forward after a digit, back when a box is emptied. */
public final class CodeTextWatcher implements TextWatcher {
    public final int index;
    public final EnterCodeFragment fragment;

    public CodeTextWatcher(int index, EnterCodeFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The bounds checks keep focus in place at either end: with six boxes, typing into index 5
        // does not move forward, and clearing index 0 does not move back. A length of two or more,
        // as from a paste, moves nothing.
        if (s.length() == 1 && index < fragment.codeEditTexts.size() - 1) {
            ((EditText) fragment.codeEditTexts.get(index + 1)).requestFocus();
        } else if (s.length() == 0 && index > 0) {
            ((EditText) fragment.codeEditTexts.get(index - 1)).requestFocus();
        }
    }
}
