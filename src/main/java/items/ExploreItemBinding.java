package items;

import android.view.View;

/** View binding of the conversation screen: back, play/pause, forward, speed text, description toggle and the line list. */
public final class ExploreItemBinding {
    public View button;
    public View playPauseView;
    public View button1;
    public View speedText;
    public View button2;
    public View recyclerView;
}
