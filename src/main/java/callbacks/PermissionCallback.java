package callbacks;

import androidx.activity.result.ActivityResultCallback;

import ir.zalrotec.ui.fragment.aiChat.AiChatFragment;

/** Answer to a runtime permission request; kind 1 is the AI chat's microphone: granted starts listening. */
public final class PermissionCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Object target;

    public PermissionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (granted) {
            ((AiChatFragment) target).startListening();
        }
    }
}
