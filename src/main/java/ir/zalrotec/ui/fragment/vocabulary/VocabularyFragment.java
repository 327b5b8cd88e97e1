/*
 * Shows a lesson detail's words in a ViewPager2 with a progress bar and an "n / total" counter. A
 * inflates fragment_vocabulary and binds the three views. K then sets up a VocabListAdapter and a
 * page callback and starts four coroutines on one lifecycle scope. The view model, an AiRepository
 * and the options sheet are Lazy fields set up in the constructor and built on first use.
 * handleVocabularyList, handleAiStatusUpdate and showVocabularyOptionError each pass one value to
 * a fresh collector's c. Hilt injection runs through inject, which both attach paths and k reach,
 * and leitnerRepository is set once.
 */
package ir.zalrotec.ui.fragment.vocabulary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ai.AiRepository;
import app.di.FragmentComponentImpl;
import app.dispatch.VocabularyBottomSheetFragment;
import app.explore.ViewModelOwnerLambda;
import app.player.sync.ScreenProvider;
import app.playersync.ViewModelLazyFactory;
import app.repository.LeitnerSyncManager;
import app.ui.adapter.VocabListAdapter;
import components.ComponentManagerOwner;
import coroutines.CoroutineLauncher;
import hilt.ComponentProvider;
import hilt.InflaterContextWrapper;
import ir.zalrotec.R;
import j0.v_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import o.R0_2;
import vocabulary.coroutines.AdapterLoadCollector;
import vocabulary.coroutines.FlagStateLoader;
import vocabulary.coroutines.LeitnerListLauncher;
import vocabulary.coroutines.OptionsLauncher;
import vocabulary.coroutines.VocabularyActionHandler;
import vocabulary.coroutines.VocabularyLongClickListener;
import vocabulary.coroutines.VocabularyProvider;
import vocabulary.coroutines.VocabularyViewModel;

/**
 * Words of one lesson detail, one card per page: word and example audio, adding and removing a word
 * in the Leitner box, and the progress "n / total". The lesson's options sheet opens from the last
 * card.
 */
public final class VocabularyFragment extends v_2 implements ComponentManagerOwner {
    /**
     * Set in A and cleared in B; the page callback checks it for null before it touches any view.
     */
    public R0_2 binding;
    public VocabListAdapter adapter;
    public final Lazy viewModelLazy;
    public final Lazy<AiRepository> aiRepository;
    /**
     * Built on the first getValue, so every later show reuses the same sheet instance.
     */
    public final Lazy bottomSheet;
    public LeitnerSyncManager leitnerRepository;
    public boolean flagEnabled;
    public Boolean isAiReady;
    public float touchStartX;
    public boolean movedLeft;

    public VocabularyFragment() {
        ScreenProvider ownerProducer = new ScreenProvider(10, this);
        // With NONE, this Lazy's initializer runs without any locking.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenProvider(11, ownerProducer));
        this.viewModelLazy = h2_2.j(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VocabularyViewModel.class), new ViewModelOwnerLambda(owner, 3), new ViewModelOwnerLambda(owner, 4), new ViewModelLazyFactory(this, owner, 4));
        // The default LazyKt.lazy is synchronized, unlike the NONE owner above.
        this.aiRepository = (Lazy) LazyKt.lazy(new VocabularyProvider(this, 1));
        this.bottomSheet = LazyKt.lazy(new VocabularyProvider(this, 0));
    }

    public final VocabularyViewModel getViewModel() {
        // Reading the value builds the view model on first use; the cast expects a
        // VocabularyViewModel.
        return (VocabularyViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_vocabulary, container, false);
        LinearProgressIndicator progress = (LinearProgressIndicator) q3.e_2.m(root, R.id.vocabularyProgress);
        TextView progressText = (TextView) q3.e_2.m(root, R.id.vocabularyProgressText);
        ViewPager2 pager = (ViewPager2) q3.e_2.m(root, R.id.vocabularyPager);
        // All three views are required, and the exception names the first one missing, checked in
        // the order progress bar, counter text, pager.
        if (progress == null || progressText == null || pager == null) {
            int missing = progress == null ? R.id.vocabularyProgress : progressText == null ? R.id.vocabularyProgressText : R.id.vocabularyPager;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missing)));
        }
        this.binding = new R0_2(root, progress, progressText, pager, 20);
        return root;
    }

    @Override
    public final void B() {
        this.W = true;
        // After this, onPageSelected finds binding null and returns early.
        this.binding = null;
    }

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater inflater = super.D(savedInstanceState);
        // Inflation in this fragment sees the wrapper context, as in LessonDetailFragment.
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    @Override
    public final void K(View view) {
        // The three handlers are one class, told apart by the indices 0, 1 and 2.
        this.adapter = new VocabListAdapter(new VocabularyActionHandler(this, 0), new VocabularyActionHandler(this, 1), new VocabularyActionHandler(this, 2));
        ViewPager2 pager = (ViewPager2) this.binding.w;
        pager.setAdapter(this.adapter);
        pager.setOnLongClickListener(new VocabularyLongClickListener(this));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (binding == null) {
                    return;
                }
                // With 12 cards, position 0 sets the bar to 0 and the text to "1 / 12", and
                // position 11 shows "12 / 12" and offers the sheet; an empty adapter shows "0 /
                // 0".
                int count = adapter.getItemCount();
                ((LinearProgressIndicator) binding.u).setProgress(position);
                ((TextView) binding.v).setText(count > 0 ? (position + 1) + " / " + count : "0 / 0");
                // The last card offers the lesson's next step.
                if (count > 0 && position == count - 1) {
                    VocabularyBottomSheetFragment sheet = (VocabularyBottomSheetFragment) bottomSheet.getValue();
                    // Without this check, reselecting the last page would show the same sheet a
                    // second time.
                    if (!sheet.isAdded()) {
                        sheet.show(getChildFragmentManager(), "vocabulary_options");
                    }
                }
            }
        });
        // All four launches use the same scope and the same null and 3 arguments; only the
        // coroutine body differs.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new AdapterLoadCollector(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new LeitnerListLauncher(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new OptionsLauncher(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new FlagStateLoader(this, null), 3);
    }

    public final void handleVocabularyList(Object list) {
        // A new collector is made for each value, and its c is called directly with that value.
        new vocabulary.coroutines.VocabularyListCollector(this, null).c(list, null);
    }

    public final void handleAiStatusUpdate(Object enabled) {
        new vocabulary.coroutines.FlagUpdateCollector(this, null).c(enabled, null);
    }

    public final void showVocabularyOptionError(Object message) {
        new vocabulary.coroutines.ErrorToastCollector(this, null).c(message, null);
    }

    public InflaterContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected;
    public volatile ComponentProvider componentManager;
    public final Object componentManagerLock = new Object();

    public final void inject() {
        // The wrapper is built once, from the context returned by the base k, and later calls
        // reuse it.
        if (this.componentContext == null) {
            Context context = super.k();
            this.componentContext = new InflaterContextWrapper(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
        // The flag keeps the provider lookup to one per fragment instance, so leitnerRepository is
        // assigned only once.
        if (!this.injected) {
            this.injected = true;
            this.leitnerRepository = (LeitnerSyncManager) ((FragmentComponentImpl) generatedComponent()).singletonComponent.leitnerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentManagerLock, with componentManager volatile so that
        // other threads see the provider only after it is fully built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentProvider(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final s0_2 c() {
        // Passes the base c's result through B1_2.u, the same call LessonDetailFragment makes for
        // its defaultViewModelProviderFactory.
        return B1_2.u(this, super.c());
    }

    @Override
    public final Context k() {
        // With no base context and the fix not disabled, this returns null before inject; if the
        // fix is disabled, inject runs even when the base context is null.
        if (super.k() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final void x(Activity activity) {
        this.W = true;
        // The condition holds on the first attach, or when the stored wrapper unwraps to this same
        // activity.
        InflaterContextWrapper wrapper = this.componentContext;
        com.bumptech.glide.d_2.d(wrapper == null || ComponentProvider.unwrapContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        // Both attach paths end in inject, whose two flags turn a second call into a no-op.
        inject();
    }
}
