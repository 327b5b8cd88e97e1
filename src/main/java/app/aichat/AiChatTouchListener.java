package app.aichat;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import binding.ChatInputBinding;
import ir.zalrotec.ui.fragment.aiChat.AiChatFragment;
import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment;

/**
 * View.OnTouchListener: 0 = AI chat mic press and hold, 1 = vocabulary swipe tracking,
 * default = tap timing on an h4.i_2 target.
 * Target types vary by kind - cast in onTouch.
 */
public final class AiChatTouchListener implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    public AiChatTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            // Kind 0 expects target to be an AiChatFragment, kind 1 a VocabularyFragment, and any
            // other kind an h4.i_2. A mismatch throws ClassCastException.
            case 0: {
                AiChatFragment aiChatFragment = (AiChatFragment) target;
                ChatInputBinding binding = aiChatFragment.binding;
                Intrinsics.checkNotNull(binding);
                Editable editableText = ((TextInputEditText) binding.inputField).getText();
                // Touches are left to normal handling (false) unless the input has an Editable
                // that passes StringsKt.isBlank.
                if (editableText == null || !StringsKt.isBlank(editableText)) {
                    return false;
                }
                int action = motionEvent.getAction();
                // Action 0 is ACTION_DOWN. Returning true here is what makes the later UP and
                // CANCEL events for this gesture arrive at this listener.
                if (action == 0) {
                    if (F.a_2.a(aiChatFragment.Q(), "android.permission.RECORD_AUDIO") == 0) {
                        aiChatFragment.startListening();
                    } else {
                        // Without a 0 result, this press only requests the permission, and
                        // listening starts on a later press.
                        aiChatFragment.permissionLauncher.a("android.permission.RECORD_AUDIO");
                    }
                    return true;
                } else if (action == 1 || action == 3) {
                    aiChatFragment.stopListening();
                    return true;
                }
                break;
            }
            case 1: {
                VocabularyFragment vocabularyFragment = (VocabularyFragment) target;
                int action2 = motionEvent.getAction();
                if (action2 == 0) {
                    vocabularyFragment.touchStartX = motionEvent.getX();
                    vocabularyFragment.movedLeft = false;
                } else if (action2 == 2) {
                    // On ACTION_MOVE (2), movedLeft is recomputed against the down X. Moving back
                    // right of the start point clears it again.
                    vocabularyFragment.movedLeft = motionEvent.getX() < vocabularyFragment.touchStartX;
                }
                break;
            }
            default:
                // Material's package-private end-icon touch handler; the library runs its own and
                // nothing here creates this kind.
                throw new IllegalStateException("kind " + kind + " is Material's own");
        }
        return false;
    }
}
