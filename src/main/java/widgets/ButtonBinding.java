package widgets;

import android.view.View;

/**
 * View binding shared, under one shrunk name, by small layouts of up to three views: the tips card
 * (card, description, tips list) and the lesson row's included icon (its root). kind tells the
 * layout.
 */
public final class ButtonBinding {
    public final View first;
    public final View second;
    public final View third;
    public final int kind;

    public ButtonBinding(View first, View second, View third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Binds an included layout by its root view. */
    public static ButtonBinding bind(View root) {
        return new ButtonBinding(root, null, null, 0);
    }
}
