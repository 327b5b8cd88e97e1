/*
 * Inflates the chat screen, confirms that its two cards and two icon views exist, and keeps a
 * binding that holds the cards and the root layout. onViewCreated then gives each card its own
 * click listener, both built on one navigation handle, so onCreateView must run first to set the
 * binding. The ChatViewModel is registered in the constructor and resolved lazily.
 */
package ir.zalrotec.ui.fragment.chat;

import app.lambda.ProviderLambda;

import app.dispatch.DispatchLambda;
import app.dispatch.ViewModelOwnerSupplier;

import runtime.ClassReferences;
import runtime.NullCheck;

import chat.ChatClickListener;
import chat.ChatViewModel;

import ext.Extensions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.card.MaterialCardView;

import app.lesson2.SubscriptionBinding;

import fragment.BaseFragment;

import ir.zalrotec.R;

import lazy.LazyMode;
import lazy.LazyValue;

import views.ViewFinder;

import navigation.NavHandle;

public final class ChatFragment extends BaseFragment {
    public SubscriptionBinding binding;

    public ChatFragment() {
        // The inner provider is built around this fragment and the outer one around the inner
        // provider. The lazy value made from them goes to both owner suppliers and the dispatch
        // lambda, so all three read one shared value.
        ProviderLambda providerLambda = new ProviderLambda(22, this);

        ProviderLambda providerLambda1 = new ProviderLambda(23, providerLambda);
        LazyValue lazy = Extensions.lazy(LazyMode.NONE, providerLambda1);

        // The view model is created lazily through the owner and factory suppliers
        h2_2.j(this, ClassReferences.of(ChatViewModel.class), new ViewModelOwnerSupplier(23, lazy),
                new ViewModelOwnerSupplier(24, lazy), new DispatchLambda(9, this, lazy));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullCheck.checkParameter("inflater", inflater);

        View inflate = inflater.inflate(R.layout.fragment_chat, container, false);

        // i3 always holds the ID of the view being looked up. When a lookup returns null, the
        // nested checks fall through and the exception names that ID; for example, a missing
        // second card leaves i3 at R.id.secondCard.
        int i3 = R.id.firstCard;
        MaterialCardView firstCard = (MaterialCardView) ViewFinder.find(inflate, R.id.firstCard);
        if (firstCard != null) {
            i3 = R.id.secondCard;
            MaterialCardView secondCard = (MaterialCardView) ViewFinder.find(inflate, R.id.secondCard);
            if (secondCard != null) {
                i3 = R.id.show;
                // The show and settings views are only checked for presence and are not kept in
                // the binding.
                ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.show);
                if (imageView != null) {
                    i3 = R.id.settings;
                    ImageView imageView2 = (ImageView) ViewFinder.find(inflate, R.id.settings);
                    if (imageView2 != null) {
                        LinearLayout layout = (LinearLayout) inflate;
                        binding = new SubscriptionBinding(layout, firstCard, secondCard);
                        NullCheck.checkExpression("getRoot(...)", layout);
                        return layout;
                    }
                }
            }
        }

        // Reached only when a lookup failed, so a layout that lacks a required view fails here at
        // inflation rather than later.
        String resourceName = inflate.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view) {
        NullCheck.checkParameter("view", view);

        // Both listeners share this handle and differ only by index: 0 for the first card and 1
        // for the second.
        NavHandle l3 = Extensions.navHandle(this);

        SubscriptionBinding subscriptionBinding = binding;
        // Fails if onCreateView has not set the binding.
        NullCheck.checkNotNull(subscriptionBinding);
        ((MaterialCardView) subscriptionBinding.firstCard)
                .setOnClickListener(new ChatClickListener(l3, 0));

        SubscriptionBinding subscriptionBinding1 = binding;
        NullCheck.checkNotNull(subscriptionBinding1);
        ((MaterialCardView) subscriptionBinding1.secondCard)
                .setOnClickListener(new ChatClickListener(l3, 1));
    }
}
