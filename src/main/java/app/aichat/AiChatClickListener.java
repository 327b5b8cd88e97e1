package app.aichat;

import kotlin.text.StringsKt;
import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputEditText;

import binding.ChatInputBinding;
import ir.zalrotec.ui.fragment.aiChat.AiChatFragment;

/**
 * View.OnClickListener: 0 = handleBackPress; otherwise sends the typed message and clears the input.
 */
public final class AiChatClickListener implements View.OnClickListener {

    public final int kind;
    public final AiChatFragment fragment;

    public AiChatClickListener(AiChatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 0 does not read the input field at all.
            case 0:
                fragment.handleBackPress();
                break;
            default:
            {
                ChatInputBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                Editable editableText = ((TextInputEditText) binding.inputField).getText();
                String text = editableText != null ? editableText.toString() : null;
                // A field with no Editable is treated as empty text, so the StringsKt.isBlank check below
                // always gets a non-null string.
                if (text == null) {
                    text = "";
                }
                if (!StringsKt.isBlank(text)) {
                    AiChatViewModel viewModel = fragment.getViewModel();
                    String trimmed = StringsKt.trim(text).toString();
                    // A message is launched only when trimming leaves characters. The field is
                    // still cleared either way once the StringsKt.isBlank check passes.
                    if (trimmed.length() != 0) {
                        // The send runs as a coroutine in the scope from ViewModelKt.getViewModelScope(viewModel), so the
                        // field below is cleared without waiting for it.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new InitChatLambda(viewModel, trimmed, null), 3);
                    }
                    ChatInputBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    Editable editableText2 = ((TextInputEditText) binding2.inputField).getText();
                    if (editableText2 != null) {
                        editableText2.clear();
                    }
                }
                break;
            }
        }
    }
}
