/*
 * Drives a conversation player screen. It inflates the layout, checks each required view, and
 * stores the controls and the segment list in a binding that lives only between onCreateView and
 * onDestroyView. onViewCreated attaches the long-lived segment adapter, starts two collectors on
 * the view lifecycle scope, and wires five controls to one listener class told apart by index. The
 * player view model is resolved lazily, and the attach callbacks set up a wrapped context and a
 * one-time component lookup.
 */
package ir.zalrotec.ui.fragment.conversation;

import kotlin.Lazy;

import app.lambda.ProviderLambda;

import app.dispatch.DispatchLambda;
import app.dispatch.ViewModelOwnerSupplier;

import runtime.ClassReferences;
import runtime.NullCheck;

import items.ExploreItemBinding;

import coroutines.CoroutineLauncher;

import player.ConversationClickListener;
import player.ConversationLessonLifecycleCollector;
import player.ConversationStreakLifecycleCollector;
import player.PlayerEntryPoint;
import player.PlayerViewModel;

import app.ui.adapter.PlayerSegmentAdapter;

import ext.Extensions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hilt.ComponentProvider;
import hilt.InflaterContextWrapper;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.card.MaterialCardView;

import components.ComponentManagerOwner;

import ir.zalrotec.R;
import ir.zalrotec.ui.component.custom.reusable.PlayPauseView;

import fragment.BaseFragment;

import lazy.LazyMode;
import lazy.LazyValue;

import views.ViewFinder;

public final class ConversationFragment extends BaseFragment implements ComponentManagerOwner {
    public boolean fallbackAllowed;
    public InflaterContextWrapper inflaterContext;
    /**
     * Created once per fragment instance, so it outlives each view and is reattached to every new
     * RecyclerView.
     */
    public final PlayerSegmentAdapter segmentAdapter;
    public volatile ComponentProvider componentManager;
    public ExploreItemBinding binding;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Starts at 1.0, matching the label that onViewCreated writes.
     */
    public float playbackSpeed = 1.0F;
    /**
     * Starts true. onViewCreated copies it into the adapter's showDescriptions flag and uses it to
     * pick the toggle icon.
     */
    public boolean playing;

    /**
     * Resolved on the first getValue call, which viewModel() performs.
     */
    public final Lazy playerViewModel;

    public ConversationFragment() {
        ProviderLambda providerLambda = new ProviderLambda(24, this);
        ProviderLambda providerLambda1 = new ProviderLambda(25, providerLambda);
        LazyValue lazy = Extensions.lazy(LazyMode.NONE, providerLambda1);
        // The lazy value from the provider chain is shared by both owner suppliers and the
        // dispatch lambda. The returned Lazy is kept so viewModel() can resolve it on first use.
        playerViewModel = h2_2.j(this, ClassReferences.of(PlayerViewModel.class), new ViewModelOwnerSupplier(25, lazy),
                new ViewModelOwnerSupplier(26, lazy), new DispatchLambda(11, this, lazy));
        this.segmentAdapter = new PlayerSegmentAdapter(PlayerSegmentAdapter.diffCallback);
        this.playing = true;
    }

    public final PlayerViewModel viewModel() {
        return (PlayerViewModel) this.playerViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullCheck.checkParameter("inflater", inflater);

        View inflate = inflater.inflate(R.layout.fragment_conversation, container, false);
        // i names the view being looked up. On any null the checks fall through and the exception
        // reports that ID; for example, a missing speed text leaves i at R.id.speedText.
        int i = R.id.backButton;
        ImageButton backButton = (ImageButton) ViewFinder.find(inflate, R.id.backButton);
        if (backButton != null) {
            i = R.id.playPauseButton;
            PlayPauseView playPauseButton = (PlayPauseView) ViewFinder.find(inflate, R.id.playPauseButton);
            if (playPauseButton != null) {
                i = R.id.forwardButton;
                ImageButton forwardButton = (ImageButton) ViewFinder.find(inflate, R.id.forwardButton);
                if (forwardButton != null) {
                    i = R.id.speedText;
                    TextView speedText = (TextView) ViewFinder.find(inflate, R.id.speedText);
                    if (speedText != null) {
                        i = R.id.descriptionToggle;
                        ImageButton descriptionToggleButton = (ImageButton) ViewFinder.find(inflate, R.id.descriptionToggle);
                        if (descriptionToggleButton != null) {
                            // The card and the player tools are only checked for presence and are
                            // not put into the binding.
                            i = R.id.card;
                            MaterialCardView cardView = (MaterialCardView) ViewFinder.find(inflate, R.id.card);
                            if (cardView != null) {
                                i = R.id.playerTools;
                                ConstraintLayout playerToolsLayout = (ConstraintLayout) ViewFinder.find(inflate, R.id.playerTools);
                                if (playerToolsLayout != null) {
                                    // The root is cast before the segment list is looked up, so a
                                    // missing segmentRecycler is reported by setting i after the
                                    // inner check fails.
                                    CoordinatorLayout fragmentRoot = (CoordinatorLayout) inflate;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, R.id.segmentRecycler);

                                    if (recyclerView != null) {
                                        ExploreItemBinding binding = new ExploreItemBinding();
                                        binding.button = backButton;
                                        binding.playPauseView = playPauseButton;
                                        binding.button1 = forwardButton;
                                        binding.speedText = speedText;
                                        binding.button2 = descriptionToggleButton;
                                        binding.recyclerView = recyclerView;
                                        this.binding = binding;
                                        NullCheck.checkExpression("root", fragmentRoot);
                                        return fragmentRoot;
                                    }
                                    i = R.id.segmentRecycler;
                                }
                            }
                        }
                    }
                }
            }
        }

        final String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not hold the destroyed views; the adapter field is kept.
        this.binding = null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation for this fragment uses a context wrapped around the inflater and the fragment.
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    @Override
    public void onViewCreated(View view) {
        NullCheck.checkParameter("view", view);
        ((TextView) requireActivity().findViewById(R.id.fragmentTitle)).setText("Conversation");
        ExploreItemBinding binding = this.binding;
        NullCheck.checkNotNull(binding);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        requireContext();
        // Orientation 1 is vertical, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        binding = this.binding;
        NullCheck.checkNotNull(binding);
        recyclerView = (RecyclerView) binding.recyclerView;
        PlayerSegmentAdapter adapter = this.segmentAdapter;

        recyclerView.setAdapter(adapter);
        // The flag is set before refresh so the adapter refreshes with the current value.
        adapter.showDescriptions = this.playing;
        adapter.refresh();
        binding = this.binding;
        NullCheck.checkNotNull(binding);
        ((ImageButton) binding.button2).setImageResource(playing ? 2131231086 : 2131231085);
        // Collect view model state while the view lifecycle is active
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new ConversationLessonLifecycleCollector(this, null), 3);
        // Each collector runs in the view lifecycle's scope, which is cancelled when the view is
        // destroyed, so each new view starts its own pair.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new ConversationStreakLifecycleCollector(this, null), 3);
        binding = this.binding;
        NullCheck.checkNotNull(binding);
        ((PlayPauseView) binding.playPauseView).setOnClickListener(new ConversationClickListener(this, 0));
        binding = this.binding;
        NullCheck.checkNotNull(binding);
        ((ImageButton) binding.button1).setOnClickListener(new ConversationClickListener(this, 1));
        binding = this.binding;
        NullCheck.checkNotNull(binding);
        ((ImageButton) binding.button).setOnClickListener(new ConversationClickListener(this, 2));
        binding = this.binding;
        NullCheck.checkNotNull(binding);
        ((ImageButton) binding.button2).setOnClickListener(new ConversationClickListener(this, 3));
        binding = this.binding;
        NullCheck.checkNotNull(binding);
        ((TextView) binding.speedText).setText("1 X ");
        binding = this.binding;
        NullCheck.checkNotNull(binding);
        ((TextView) binding.speedText).setOnClickListener(new ConversationClickListener(this, 4));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The injected flag makes the component lookup run once, even though both onAttach
        // overloads perform it.
        if (!this.injected) {
            this.injected = true;
            ((PlayerEntryPoint) generatedComponent()).getClass();
        }
    }

    public void initContext() {
        // Builds the wrapper and reads the fallback flag only on the first call.
        if (this.inflaterContext == null) {
            Context context = super.getContext();
            this.inflaterContext = new InflaterContextWrapper(context, this);
            this.fallbackAllowed = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public s0_2 getDefaultViewModelProviderFactory() {
        return B1_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Object generatedComponent() {
        // Double-checked creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentProvider(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // Returns null only when no base context exists and the fallback is off; otherwise it
        // returns the wrapper, created on demand.
        if (context == null && !this.fallbackAllowed) {
            return null;
        } else {
            this.initContext();
            return this.inflaterContext;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final InflaterContextWrapper hiltWrapper = this.inflaterContext;
        // reattached is false only when an earlier wrapper unwraps to a different activity than
        // this one.
        boolean reattached = hiltWrapper == null || ComponentProvider.unwrapContext(hiltWrapper) == activity;

        com.bumptech.glide.d_2.d(reattached, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            ((PlayerEntryPoint) generatedComponent()).getClass();
        }
    }
}
