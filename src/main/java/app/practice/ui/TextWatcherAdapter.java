/*
 * Adapts TextWatcher to three screens chosen by kind. Kind 0 restyles a PracticeFillView on each
 * change, and kind 1 toggles the mic state of an AiChatFragment and stops listening once text
 * appears. Any other kind acts in afterTextChanged when a ThemePickerFragment's field moves
 * between blank and non-blank.
 */
package app.practice.ui;

import kotlin.text.StringsKt;
import android.text.Editable;
import android.text.TextWatcher;

import app.lessons.TravelPhrasesViewModel;

import ir.zalrotec.ui.fragment.aiChat.AiChatFragment;
import ir.zalrotec.ui.fragment.tinyLessons.ThemePickerFragment;

public final class TextWatcherAdapter implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextWatcherAdapter(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    private final void afterFillTextChanged(Editable editable) {}

    private final void afterChatTextChanged(Editable editable) {}

    private final void beforeFillTextChanged(int start, int count, int after, CharSequence sequence) {}

    private final void beforeChatTextChanged(int start, int count, int after, CharSequence sequence) {}

    private final void beforeThemeTextChanged(int start, int count, int after, CharSequence sequence) {}

    private final void onThemeTextChanged(int start, int before, int count, CharSequence sequence) {}

    @Override
    public final void afterTextChanged(Editable p1) {
        switch (kind) {
            case 0:
            case 1:
                break;
            default: {
                ThemePickerFragment fragment2 = (ThemePickerFragment) target;
                // fragment2.injected records whether the text was non-blank after the previous
                // change, so only transitions act. Blank to non-blank cancels and clears
                // loadingJob, and non-blank to blank restarts loading. Typing more, or clearing
                // text that is already blank, does nothing.
                boolean blank = p1 == null || StringsKt.isBlank(p1);
                boolean prev = fragment2.injected;
                fragment2.injected = !blank;
                if (!blank && !prev) {
                    // Text was entered: cancel the pending job
                    TravelPhrasesViewModel vm = fragment2.getViewModel();
                    kotlinx.coroutines.Job job = vm.loadingJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    vm.loadingJob = null;
                    break;
                }
                if (blank && prev) {
                    TravelPhrasesViewModel.startLoadingIfIdle(fragment2.getViewModel());
                    // After loading restarts, the title is restored only when the view model's
                    // items value is a String, and setPickerTitle receives false.
                    Object value = fragment2.getViewModel().items.getValue();
                    String title = value instanceof String ? (String) value : null;
                    if (title != null) {
                        fragment2.setPickerTitle(title, false);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        switch (kind) {
            case 0: {
                PracticeFillView owner = (PracticeFillView) target;
                String s = p1 != null ? p1.toString() : null;
                // Null text is treated as an empty string before hasMultipleWords decides the
                // style.
                owner.updateStyle(PracticeFillView.hasMultipleWords(s == null ? "" : s));
                return;
            }
            case 1: {
                AiChatFragment fragment = (AiChatFragment) target;
                boolean hasText = false;
                if (p1 != null && !StringsKt.isBlank(p1)) {
                    hasText = true;
                }
                // setMicIdle receives true when the text has non-blank content, and an active
                // listening session stops as soon as such text appears.
                fragment.setMicIdle(hasText);
                if (hasText && fragment.isListening) {
                    fragment.stopListening();
                }
                return;
            }
            default:
                return;
        }
    }
}
