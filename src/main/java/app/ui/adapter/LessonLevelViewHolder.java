/*
 * Row holder whose item view is the binding's root card, keeping the binding so l can reach the
 * row's views.
 */
package app.ui.adapter;

import B0.A0_2;

import app.ui.holder.AppStateHolder;

import com.google.android.material.card.MaterialCardView;

public final class LessonLevelViewHolder extends A0_2 {

    public final AppStateHolder binding;

    public LessonLevelViewHolder(AppStateHolder appStateHolder) {
        super((MaterialCardView) appStateHolder.root);
        this.binding = appStateHolder;
    }
}
