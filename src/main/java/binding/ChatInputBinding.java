package binding;

import android.view.View;

/**
 * View binding filled field by field after its views are looked up: the result sheet's action
 * button, band image and five texts. kind tells which layout filled it.
 */
public final class ChatInputBinding {
    public final int kind;
    public View actionView;
    public View imageView;
    public View text1;
    public View text2;
    public View text3;
    public View text4;
    public View text5;

    public View avatarView;
    public View nameView;
    public View backButton;
    public View inputField;
    public View messageList;
    public View micButton;
    public View waveContainer;

    /** The AI chat screen (kind 1): avatar, name, back button, input, message list, mic and wave bars. */
    public ChatInputBinding(View avatarView, View nameView, View backButton, View inputField, View messageList, View micButton, View waveContainer) {
        this.kind = 1;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.backButton = backButton;
        this.inputField = inputField;
        this.messageList = messageList;
        this.micButton = micButton;
        this.waveContainer = waveContainer;
    }

    public ChatInputBinding(int kind) {
        this.kind = kind;
    }
}
