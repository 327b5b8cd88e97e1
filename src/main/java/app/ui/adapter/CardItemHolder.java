/*
 * Row holder that keeps a card-item binding and its owning AiChatAdapter together, so binding code
 * reaches both; the binding's root must be a MaterialCardView or the cast fails.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.lesson2.CardItemBinding;

public final class CardItemHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;
    public final AiChatAdapter owner;

    public CardItemHolder(AiChatAdapter owner, CardItemBinding binding) {
        super((MaterialCardView) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
