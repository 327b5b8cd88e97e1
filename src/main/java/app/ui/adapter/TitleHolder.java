/*
 * Row holder around an ItemLetterBinding whose root is itself a TextView, so the whole item view
 * is that single text view.
 */
package app.ui.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lesson2.ItemLetterBinding;

public final class TitleHolder extends RecyclerView.ViewHolder {
    public final ItemLetterBinding binding;

    public TitleHolder(ItemLetterBinding itemLetterBinding) {
        super((TextView) itemLetterBinding.root);
        this.binding = itemLetterBinding;
    }
}
