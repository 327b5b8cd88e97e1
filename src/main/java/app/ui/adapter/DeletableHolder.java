/*
 * Row holder around an AppStateHolder whose root is a FrameLayout; it keeps an editable flag and a
 * delete callback and sets the delete button's click listener once, in the constructor, handing
 * the holder itself to ClickDispatcher2.
 */
package app.ui.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.state.AppStateHolder;
import app.practice.ui.ClickDispatcher2;
import app.practice.ui.SwitchLambda;

public final class DeletableHolder extends B0.A0_2 {
    public final AppStateHolder binding;
    public final boolean editable;
    public final C6.l_2 onDeleteClick;

    public DeletableHolder(AppStateHolder appStateHolder, boolean editable, C6.l_2 switchLambda) {
        super((FrameLayout) appStateHolder.root);
        this.binding = appStateHolder;
        this.editable = editable;
        this.onDeleteClick = switchLambda;
        ((ImageView) appStateHolder.deleteButton).setOnClickListener(new ClickDispatcher2(19, this));
    }
}
