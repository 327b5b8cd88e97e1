/*
 * Holds one avatar-item binding and the ContentAdapter that created it, and passes the binding's
 * root, cast to MaterialCardView, to the superclass as the item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.lesson2.AvatarItemBinding;

public final class CardBindingHolder extends B0.A0_2 {
    public final AvatarItemBinding binding;
    public final ContentAdapter owner;

    public CardBindingHolder(ContentAdapter owner, AvatarItemBinding avatarItemBinding) {
        super((MaterialCardView) avatarItemBinding.root);
        this.owner = owner;
        this.binding = avatarItemBinding;
    }
}
