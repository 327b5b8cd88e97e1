/*
 * Lets the user pick one of two character layouts and enables the confirm button only after a
 * pick, then passes three optional string arguments to the confirm listener. The fragment also
 * manages its own dependency component: the attach callbacks wrap the base context, create the
 * component manager lazily under a lock, and fetch a NetworkMonitor once. getContext and the
 * cloned layout inflater both hand out the wrapped context, so inflated views and injection see
 * the same wrapper.
 */
package ir.zalrotec.ui.fragment.chooseAiCharacter;

import runtime.NullCheck;

import character.CharacterClickListener;
import character.CharacterSelectionCallback;
import app.misc.MiscListener;
import character.ConfirmClickListener;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.s0_2;

import hilt.ComponentProvider;
import hilt.InflaterContextWrapper;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.card.MaterialCardView;

import components.ComponentManagerOwner;

import ir.zalrotec.R;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import fragment.BaseFragment;

import holders.ButtonBinding;

import app.di.FragmentComponentImpl;

import network.NetworkMonitor;

import views.ViewFinder;

public final class ChooseAiCharacterFragment extends BaseFragment implements ComponentManagerOwner {
    public ButtonBinding binding;
    /**
     * Set by onCharacterSelected to the callback of the most recent pick; it stays null until
     * then.
     */
    public CharacterSelectionCallback selectionCallback;

    public InflaterContextWrapper inflaterContext;
    /**
     * Computed once together with the wrapper, and lets getContext return the wrapper even when
     * the base context is gone.
     */
    public boolean fallbackAllowed;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentProvider componentManager;
    public NetworkMonitor networkMonitor;
    public final Object componentLock = new Object();
    /**
     * Guards injectComponent so the fetch happens once, even though both onAttach overloads call
     * it.
     */
    public boolean injected = false;

    public ChooseAiCharacterFragment() {
        super(R.layout.fragment_choose_ai_character);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old views, and any later access fails the null checks
        // instead of touching stale views.
        binding = null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every view inflated for this fragment gets a context wrapped around the inflater and
        // this fragment.
        return layoutInflater.cloneInContext(new InflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public void onViewCreated(View view) {
        NullCheck.checkParameter("view", view);

        // i3 tracks the view being looked up so the exception below can name the first missing
        // one. The header is only checked and is not stored.
        int i3 = R.id.maleLayout;
        LinearLayout layout = (LinearLayout) ViewFinder.find(view, R.id.maleLayout);
        if (layout != null) {
            i3 = R.id.femaleLayout;
            LinearLayout layout1 = (LinearLayout) ViewFinder.find(view, R.id.femaleLayout);
            if (layout1 != null) {
                i3 = R.id.header;
                LinearLayout layout2 = (LinearLayout) ViewFinder.find(view, R.id.header);
                if (layout2 != null) {
                    i3 = R.id.button;
                    ThreeDButton button = (ThreeDButton) ViewFinder.find(view, R.id.button);
                    if (button != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new ButtonBinding(layout, layout1, button, 10);
                        // Each argument falls back when the bundle or the key is absent: both
                        // titles fall back to an empty string and the language to English.
                        String categoryTitle = "";

                        BaseBundle arguments = getArguments();
                        if (arguments != null) {
                            String string = arguments.getString("categoryTitle");
                            if (string == null) {
                                string = categoryTitle;
                            }
                            categoryTitle = string;
                        }

                        String sampleTitle = "";
                        BaseBundle arguments2 = getArguments();
                        if (arguments2 != null) {
                            String string = arguments2.getString("sampleTitle");
                            if (string == null) {
                                string = sampleTitle;
                            }
                            sampleTitle = string;
                        }

                        String language = "English";
                        BaseBundle arguments3 = getArguments();
                        if (arguments3 != null) {
                            String string = arguments3.getString("language");
                            if (string != null) {
                                language = string;
                            }
                        }

                        // The confirm button stays disabled until a character is picked
                        NullCheck.checkNotNull(binding);
                        ((ThreeDButton) binding.button).setEnabled(false);

                        // Index 0 marks the first layout and index 1 the second, and each listener
                        // calls back into this fragment.
                        NullCheck.checkNotNull(binding);
                        ((LinearLayout) binding.layout).setOnClickListener(new CharacterClickListener(this, 0));

                        NullCheck.checkNotNull(binding);
                        ((LinearLayout) binding.layout1).setOnClickListener(new CharacterClickListener(this, 1));

                        NullCheck.checkNotNull(binding);
                        ((ThreeDButton) binding.button).setOnClickListener(new ConfirmClickListener(this, categoryTitle, sampleTitle, language));
                        return;
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(i3);
        String msg = "Missing required view with ID: ";
        throw new NullPointerException(msg.concat(resourceName));
    }

    public void initContext() {
        // Only the first call builds the wrapper and reads the flag; later calls reuse both.
        if (inflaterContext == null) {
            Context context = super.getContext();
            inflaterContext = new InflaterContextWrapper(context, this);
            fallbackAllowed = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectComponent() {
        if (!injected) {
            injected = true;
            MiscListener entryPoint;
            // The generated component is cast through MiscListener to FragmentComponentImpl to
            // reach the singleton component's networkMonitorProvider.
            entryPoint = (MiscListener) generatedComponent();
            networkMonitor =
                    (NetworkMonitor)
                            ((FragmentComponentImpl)
                                            entryPoint)
                                    .singletonComponent.networkMonitorProvider
                                    .get();
        }
    }

    @Override
    public s0_2 getDefaultViewModelProviderFactory() {
        return B1_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Object generatedComponent() {
        // Double-checked creation of the component manager
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentProvider(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the fallback flag is off. Otherwise
        // it builds the wrapper if needed and returns it, never the base context.
        if (super.getContext() == null && !fallbackAllowed) {
            return null;
        } else {
            initContext();
            return inflaterContext;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // asc is false only when a wrapper already exists and unwraps to a different activity than
        // the one now attaching.
        boolean asc =
                inflaterContext == null || ComponentProvider.unwrapContext(inflaterContext) == activity;
        com.bumptech.glide.d_2.d(
                asc,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContext();
        injectComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectComponent();
    }

    /**
     * Stores the callback and enables confirm. It gives the selected card an 8-pixel blue stroke
     * and removes the stroke from the other card, so a second pick moves the outline.
     * requireContext throws if the fragment is detached.
     */
    public void onCharacterSelected(CharacterSelectionCallback callback, MaterialCardView selectedOption, MaterialCardView deselectedOption) {
        this.selectionCallback = callback;
        NullCheck.checkNotNull(binding);
        ((ThreeDButton) binding.button).setEnabled(true);
        selectedOption.setStrokeColor(requireContext().getColor(R.color.blue));
        selectedOption.setStrokeWidth(8);
        deselectedOption.setStrokeWidth(0);
    }

}
