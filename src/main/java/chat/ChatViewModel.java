package chat;

import androidx.lifecycle.ViewModel;

/** View model of the chat home screen (ChatFragment); the screen keeps no state in it. */
public final class ChatViewModel extends ViewModel {
}
