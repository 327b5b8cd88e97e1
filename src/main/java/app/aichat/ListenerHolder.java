package app.aichat;

import ir.zalrotec.ui.fragment.aiChat.AiChatFragment;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds an active flag, a listener list, a handler and a typed payload
 * (the AiChatFragment for type 0).
 */
public final class ListenerHolder extends androidx.activity.OnBackPressedCallback {

    public boolean isActive;
    /**
     * CopyOnWriteArrayList lets the list be iterated while listeners are added or removed without
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners;
    public kotlin.jvm.functions.Function0 handler;
    public int type;
    public Object payload;

    /**
     * This form starts inactive. The fragment form below starts active with type 0.
     */
    public ListenerHolder(int type, Object payload) {
        this(false);
        this.type = type;
        this.payload = payload;
    }

    public ListenerHolder(boolean isActive) {
        super(isActive);
        this.isActive = isActive;
        this.listeners = new CopyOnWriteArrayList();
    }

    public ListenerHolder(AiChatFragment fragment) {
        this(true);
        this.type = 0;
        this.payload = fragment;
    }

    /** Type 0: the AI chat screen's back press, which exits only on a second press. */
    @Override
    public void handleOnBackPressed() {
        if (type == 0) {
            ((AiChatFragment) payload).handleBackPress();
        }
    }
}
