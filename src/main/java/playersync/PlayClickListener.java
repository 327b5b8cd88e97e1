package playersync;

import android.view.View;

import app.playersync.StoryActionRunnable;

/** The story preview's play button: runs the story action (download and play) for one story. */
public final class PlayClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;
    public final int variant;

    public PlayClickListener(Object target, int id, int variant) {
        this.target = target;
        this.id = id;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        new StoryActionRunnable(target, id, variant).invoke();
    }
}
