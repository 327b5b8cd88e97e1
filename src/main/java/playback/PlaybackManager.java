package playback;

import android.content.Context;

/** The player's playback manager, one for the app (SwitchingProvider id 24): holds the app context players are built on. */
public final class PlaybackManager {
    public final Context context;

    public PlaybackManager(Context context) {
        this.context = context.getApplicationContext();
    }
}
