/*
 * Row holder for LessonAdapter2 view type 0, keeping a SubscriptionBinding whose LinearLayout root
 * is the item view and whose header container is filled while binding.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.lesson2.SubscriptionBinding;

public final class SectionHolder2 extends RecyclerView.ViewHolder {
    public final SubscriptionBinding binding;

    public SectionHolder2(SubscriptionBinding subscriptionBinding) {
        super((LinearLayout) subscriptionBinding.root);
        this.binding = subscriptionBinding;
    }
}
