/*
 * Shows a preview screen for one story: it reads the story's details from the fragment arguments,
 * fills the header views, lists players in a RecyclerView and starts coroutines that load and
 * observe data through a PlayerProgressViewModel. The view model is created lazily and scoped to
 * this fragment's own store. The binding is built by hand in onCreateView and cleared in
 * onDestroyView, so code that touches binding must run between those two callbacks. Dependencies
 * are injected once on attach through a lazily built component, and getContext hands out a wrapper
 * built from the base context. onResume refetches players, launches the expiry-check job again and
 * dims the play button when the story is not accessible.
 */
package ir.zalrotec.ui.fragment.storyPreview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.ui.adapter.ContentAdapter;

import databinding.StoryPreviewBinding;

import app.di.FragmentComponentImpl;

import app.explore.NavigationDialogClickListener;

import network.NetworkMonitor;

import app.playersync.FetchAndSaveJob;
import app.playersync.SortedFetchJob;
import app.playersync.ObserveCombinedFlow;
import app.playersync.ObserveHeaderFlow;
import app.playersync.ObserveIndexFlow;
import app.playersync.ObserveReadyFlow;
import app.playersync.ObserveStateFlow;
import app.playersync.ObserveTimerFlow;
import playersync.PlayClickListener;
import app.playersync.PlayerProgressViewModel;
import app.playersync.PlayerPlaybackListener;
import app.playersync.UserExpiryCheckJob;

import clicks.ClickDispatcher;
import app.practice.ui.SwitchLambda;

import widget.ButtonBinding;

/**
 * Implementing GeneratedComponentManager lets inject() obtain its component from this fragment
 * through generatedComponent().
 */
public final class StoryPreviewFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Not resolved until getViewModel() first runs, in onViewCreated; because the fragment's own
     * ViewModelStore holds it, the same instance survives view recreation.
     */
    public final Lazy<PlayerProgressViewModel> viewModel;
    /**
     * Replaced on every onViewCreated and attached to playersRecycler; its item callback is a
     * SwitchLambda that holds this fragment.
     */
    public ContentAdapter playerAdapter;
    /**
     * Non-null only between onCreateView and onDestroyView; onResume reads it, which works because
     * onResume runs after onViewCreated.
     */
    public StoryPreviewBinding binding;
    /**
     * Filled by inject() from the singleton component's networkMonitorProvider.
     */
    public NetworkMonitor network;
    /**
     * Starts true and is overwritten from the isFree argument in onViewCreated, which also
     * defaults to true when the argument is absent.
     */
    public boolean isFree = true;

    public StoryPreviewFragment() {
        // The producer returns this fragment, so the view model lives in the fragment's store
        // rather than the activity's.
        Function0<Fragment> ownerProducer = () -> this;
        // NONE mode skips locking; the owner is computed on first access and reused afterwards.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> (ViewModelStoreOwner) ownerProducer.invoke());
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(PlayerProgressViewModel.class),
                () -> owner.getValue().getViewModelStore(),
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    // Uses the owner's default creation extras when it offers them, and empty
                    // extras otherwise.
                    return storeOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    // The owner is this fragment, and Fragment implements
                    // HasDefaultViewModelProviderFactory, so this branch runs and calls the
                    // overridden getDefaultViewModelProviderFactory further down.
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
                    }
                    return getDefaultViewModelProviderFactory();
                });
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // Passing false inflates without attaching to container; the fragment manager adds the
        // returned root itself.
        View view = inflater.inflate(2131558498, container, false);
        // Bind the layout's child views; the id of the first missing one is reported
        int id = 2131361953;
        // A break leaves this labeled block and falls through to the throw; the normal path
        // returns from inside the block.
        missingId:
        {
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) break missingId;
            id = 2131361980;
            ThreeDButton playButton = ViewBindings.findChildViewById(view, id);
            if (playButton == null) break missingId;
            id = 2131362034;
            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(view, id);
            if (progressIndicator == null) break missingId;
            id = 2131362035;
            ConstraintLayout loadingOverlay = ViewBindings.findChildViewById(view, id);
            if (loadingOverlay == null) break missingId;
            id = 2131362199;
            TextView artistText = ViewBindings.findChildViewById(view, id);
            if (artistText == null) break missingId;
            id = 2131362200;
            ImageView coverImage = ViewBindings.findChildViewById(view, id);
            if (coverImage == null) break missingId;
            id = 2131362201;
            TextView introText = ViewBindings.findChildViewById(view, id);
            if (introText == null) break missingId;
            id = 2131362202;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) break missingId;
            id = 2131362203;
            TextView titleFaText = ViewBindings.findChildViewById(view, id);
            if (titleFaText == null) break missingId;
            id = 2131362279;
            CardView card = ViewBindings.findChildViewById(view, id);
            if (card == null) break missingId;
            id = 2131362513;
            RecyclerView playersRecycler = ViewBindings.findChildViewById(view, id);
            if (playersRecycler == null) break missingId;
            id = 2131362653;
            View buttonView = ViewBindings.findChildViewById(view, id);
            if (buttonView == null) break missingId;
            // The button id points at a nested layout, which is wrapped in its own ButtonBinding
            // rather than stored as a plain view.
            ButtonBinding button = ButtonBinding.bind(buttonView);
            id = 2131362704;
            TextView levelText = ViewBindings.findChildViewById(view, id);
            if (levelText == null) break missingId;
            id = 2131362787;
            TextView percentText = ViewBindings.findChildViewById(view, id);
            if (percentText == null) break missingId;
            // The layout's root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new StoryPreviewBinding(root, backButton, playButton, progressIndicator, loadingOverlay,
                    artistText, coverImage, introText, titleText, titleFaText, playersRecycler, button,
                    levelText, percentText);
            return root;
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireArguments throws when the fragment has no arguments; getInt returns 0 when
        // exploreId is missing.
        int exploreId = requireArguments().getInt("exploreId");
        isFree = requireArguments().getBoolean("isFree", true);

        binding.backButton.setOnClickListener(new ClickDispatcher(11, this));
        String imageUrl = requireArguments().getString("imageUrl");
        String title = requireArguments().getString("title");
        // Missing text arguments become empty strings, so the isBlank checks below always receive
        // a non-null value.
        if (title == null) title = "";
        String titleFa = requireArguments().getString("titleFa");
        if (titleFa == null) titleFa = "";
        String artistName = requireArguments().getString("artistName");
        if (artistName == null) artistName = "";
        String introduction = requireArguments().getString("introduction");
        if (introduction == null) introduction = "";
        String lessonLevelTitle = requireArguments().getString("lessonLevelTitle");
        if (lessonLevelTitle == null) lessonLevelTitle = "";


        // With no URL the cover keeps what the layout sets; with one, Glide shows the placeholder
        // until loading finishes and ties the request to this fragment's lifecycle.
        if (imageUrl != null) {
            Glide.with(this)
                    .load(imageUrl)
                    .placeholder(2131230892)
                    .into(binding.coverImage);
        }

        binding.titleText.setText(title);
        binding.titleFaText.setText(titleFa);
        // Prefixes are added only to non-blank values: an artist of "X" gives "By X", while an
        // artist of "  " gives an empty label.
        binding.artistText.setText(!StringsKt.isBlank(artistName) ? "By " + artistName : "");
        binding.introText.setText(!StringsKt.isBlank(introduction) ? "خلاصه: " + introduction : "");
        binding.levelText.setText(lessonLevelTitle);

        // The overlay is hidden and progress reset before any observer starts, so the screen opens
        // at 0%.
        binding.loadingOverlay.setVisibility(View.GONE);
        binding.progressIndicator.setProgress(0);
        int progress = 0;
        binding.percentText.setText(progress + "%");

        playerAdapter = new ContentAdapter(new SwitchLambda(16, this));

        RecyclerView recycler = binding.playersRecycler;
        // LinearLayoutManager lays the player items out in a vertical list by default.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setAdapter(playerAdapter);

        // Collectors in the view lifecycle scope are cancelled when the view is destroyed and
        // started again on the next onViewCreated.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveHeaderFlow(this, null));

        PlayerProgressViewModel vm = getViewModel();
        // Jobs in viewModelScope on the IO dispatcher run off the main thread and outlive view
        // recreation; launch returns at once, so loadStory below does not wait for this fetch.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SortedFetchJob(vm, exploreId, null));
        getViewModel().loadStory(exploreId);

        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new UserExpiryCheckJob(vm, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveTimerFlow(this, null));

        // The play click handler receives this fragment and the exploreId read above.
        binding.playButton.setOnClickListener(new PlayClickListener(this, exploreId, 0));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveStateFlow(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveIndexFlow(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveReadyFlow(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveCombinedFlow(this, null));
    }

    // -------------------- UI Logic --------------------

    @Override
    public final void onResume() {
        // super.onResume must be called first to keep the Fragment lifecycle contract.
        super.onResume();

        // دوباره چک کن دسترسی تغییر کرده یا نه
        PlayerProgressViewModel vm = getViewModel();

        // دوباره لود کن
        List players = (List) vm.getPlayersState().getValue();
        // The current players value must be non-null; the refetch job starts only when the list
        // has entries.
        if (!players.isEmpty()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new FetchAndSaveJob(vm, players, null));
        }
        // prefetchPlayers runs whether or not the list was empty.
        getViewModel().prefetchPlayers();
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new UserExpiryCheckJob(vm, null));

        // Full opacity when isFreeAccessible is true and half otherwise; alpha alone does not
        // disable clicks on the button.
        binding.playButton.setAlpha(isFreeAccessible() ? 1f : 0.5f);
    }

    public final void showConfirmDialog() {
        // The negative button has a null listener and only dismisses the dialog; the positive
        // button hands this fragment to NavigationDialogClickListener.
        new MaterialAlertDialogBuilder(requireContext(), 0)
                .setMessage(getString(2132017428))
                .setNegativeButton(getString(2132017204), null)
                .setPositiveButton(getString(2132017300), new NavigationDialogClickListener(4, this))
                .show();
    }

    public final boolean isFreeAccessible() {
        // The completed state must hold a non-null Boolean, or unboxing throws
        // NullPointerException.
        boolean completed = (Boolean) getViewModel().getCompletedState().getValue();
        // Returns true for a free story (true, false) or a completed story (false, true); it is
        // false only when both are false.
        return isFree || completed;
    }

    public final PlayerProgressViewModel getViewModel() {
        // The first call creates or fetches the view model through the store and factory given to
        // the lazy; later calls return that same instance.
        return viewModel.getValue();
    }

    // -------------------- Hilt Component Management --------------------

    public volatile hilt.ComponentProvider componentManager;
    /**
     * The lock object guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.measurement.B1_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // With componentManager volatile, the double check builds only one ComponentProvider even
        // when callers race, and every thread sees it once it is set.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new hilt.ComponentProvider(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * contextWrapper is built once by injectIfNecessary; disableGetContextFix is read at the same
     * moment and decides how getContext behaves after detach.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapped around the fragment instead of
        // the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNecessary() {
        // Only the first call after construction builds the wrapper; later calls keep it, even
        // after detach.
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Once detached, the base context is null, so getContext returns null unless the fix is
        // disabled, in which case the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNecessary();
        return contextWrapper;
    }

    // Lazy inject
    public final void inject() {
        // The injected flag keeps a second onAttach from replacing network.
        if (!injected) {
            injected = true;
            network = (NetworkMonitor) ((FragmentComponentImpl) (PlayerPlaybackListener) generatedComponent())
                    .singletonComponent.networkMonitorProvider.get();
        }
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity, otherwise
        // checkState throws with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        // This newer overload does the same setup; both overloads rely on injectIfNecessary and
        // inject to ignore repeat calls.
        super.onAttach(context);
        injectIfNecessary();
        inject();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view tree be collected while the fragment and its view
        // model stay alive.
        binding = null;
    }

    /** A locked story: the subscription dialog. */
    public final void handleLockedStory() {
        // Delegates directly to showConfirmDialog.
        showConfirmDialog();
    }
}
