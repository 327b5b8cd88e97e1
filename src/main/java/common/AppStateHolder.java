/*
 * Keeps the grammar player screen's views, handed in once through the constructor and never
 * reassigned.
 */
package common;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.zalrotec.ui.component.custom.reusable.PlayPauseView;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

/** View binding of the grammar player screen: the views GrammarPlayerFragment keeps. */
public final class AppStateHolder {
    public final ConstraintLayout root;
    /**
     * firstButton and secondButton are told apart only by their constructor position.
     */
    public final ImageButton firstButton;
    public final PlayPauseView playPauseView;
    public final ImageButton secondButton;
    public final ThreeDButton threeDButton;
    public final RecyclerView recyclerView;

    /**
     * Every argument is stored as given, and none is checked for null.
     */
    public AppStateHolder(ConstraintLayout root, ImageButton firstButton, PlayPauseView playPauseView, ImageButton secondButton, ThreeDButton threeDButton, RecyclerView recyclerView) {
        this.root = root;
        this.firstButton = firstButton;
        this.playPauseView = playPauseView;
        this.secondButton = secondButton;
        this.threeDButton = threeDButton;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the same view as the root field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
