package app.lesson2;

import android.view.View;

/**
 * View binding shared by small layouts: a root with one child (the avatar card and its image, the
 * level-assessment intro's button and title) or a root with a button and a list (language sheet,
 * sample list). The code reaches the same view under the names its screen uses.
 */
public final class AvatarItemBinding {
    public final View root;
    public final View image;
    public final View firstView;
    public final View secondView;
    public final View actionButton;
    public final View button;
    public final View backButton;
    public final View recyclerView;

    public AvatarItemBinding(View root, View child) {
        this.root = root;
        this.firstView = root;
        this.image = child;
        this.secondView = child;
        this.actionButton = null;
        this.button = null;
        this.backButton = null;
        this.recyclerView = null;
    }

    public AvatarItemBinding(View root, View button, View recyclerView) {
        this.root = root;
        this.firstView = null;
        this.image = null;
        this.secondView = null;
        this.actionButton = button;
        this.button = button;
        this.backButton = button;
        this.recyclerView = recyclerView;
    }
}
