/*
 * Row holder that caches a label TextView found once at construction and sets a click listener on
 * the whole row, handing both the holder and its LevelLangAdapter to ClickDispatcher.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.practice.ui.ClickDispatcher;

public final class TextHolder extends B0.A0_2 {
    public final TextView label;

    public TextHolder(LevelLangAdapter levelLangAdapter, View view) {
        super(view);
        View viewFindViewById = view.findViewById(2131362794);
        this.label = (TextView) viewFindViewById;
        view.setOnClickListener(new ClickDispatcher(8, this, levelLangAdapter));
    }
}
