package chat;

import android.view.View;

import ir.zalrotec.R;
import navigation.NavHandle;

/** The chat home's two cards: 0 opens the character picker, 1 the AI chat categories. */
public final class ChatClickListener implements View.OnClickListener {
    public final NavHandle navHandle;
    public final int card;

    public ChatClickListener(NavHandle navHandle, int card) {
        this.navHandle = navHandle;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        navHandle.navigate(card == 0 ? R.id.prepChatFragment : R.id.belveVelFragment);
    }
}
