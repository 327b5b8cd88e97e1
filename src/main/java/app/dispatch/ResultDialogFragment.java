/*
 * Bottom sheet dialog that shows the result of a finished round. It reads correct and wrong counts
 * and an assessment flag from its arguments, then computes a rounded percentage. It uses that
 * percentage to pick an image and message by score band, animates the percentage and fills in the
 * count labels. Hilt injection runs on attach through a lazily built component that supplies the
 * streak repository. onStart adjusts the sheet and the window, and onDestroyView cancels the
 * animator and result job and releases the media player so that work started in onViewCreated does
 * not outlive the view.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import java.util.Arrays;

import app.di.FragmentComponentImpl;
import binding.ChatInputBinding;
import components.ComponentManagerOwner;
import core.KeyValuePair;
import kotlin.Lazy;
import kotlinx.coroutines.Job;
import coroutines.CoroutineLauncher;
import ai.AiRepository;
import hilt.ComponentProvider;
import hilt.InflaterContextWrapper;
import insets.InsetsControllerCompat;
import jvm.NullChecks;
import mathutil.MathUtils;
import sheet.BaseDialogFragment;
import sheet.SheetDialog;
import kotlin.jvm.functions.Function0;
import views.ViewLookup;

public final class ResultDialogFragment extends BaseDialogFragment implements ComponentManagerOwner {
    /**
     * Context wrapper built once in inject; it is null until the first attach and is returned by
     * getContext afterwards.
     */
    public InflaterContextWrapper componentContext;
    /**
     * Set from the Hilt get-context-fix flag; when it is false, getContext returns null while the
     * base context is null.
     */
    public boolean injected;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * provider to other threads.
     */
    public volatile ComponentProvider componentManager;
    public ChatInputBinding binding;
    public streak.StreakEventRepository repository;
    /**
     * Counts are read from the arguments in onCreate; onViewCreated clamps negative values to zero
     * before using them.
     */
    public int correctCount;
    public int wrongCount;
    /**
     * When true, onViewCreated hides the banded image and message.
     */
    public boolean isAssessment;
    public MediaPlayer mediaPlayer;
    public boolean soundPlaying;
    /**
     * Rounded share of correct answers, from 0 to 100; it is set in onViewCreated and animated up
     * from 0.
     */
    public int progressPercent;
    public ValueAnimator progressAnimator;
    /**
     * Job of the collector launched in onViewCreated; onDestroyView cancels it.
     */
    public Job resultJob;
    public Function0 preferences;
    public final Object componentLock = new Object();
    /**
     * Guards injectOnce so that the repository is fetched only on the first attach.
     */
    public boolean injectorReady = false;
    public final Lazy viewModel;
    public boolean animateOnStart;
    public boolean soundEnabled;

    public ResultDialogFragment() {
        // Creation of the view model is deferred until viewModel is first read.
        this.viewModel = kotlin.LazyKt.lazy(new AppDatabase2(this, 0));
        this.animateOnStart = true;
        this.soundEnabled = true;
    }

    /**
     * Creates the context wrapper only on the first call; later calls keep the same wrapper and
     * flag.
     */
    public final void inject() {
        if (this.componentContext == null) {
            Context not2 = super.getContext();
            this.componentContext = new InflaterContextWrapper(not2, this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (this.injectorReady) {
            return;
        }
        this.injectorReady = true;
        // Pulls the repository from the singleton component's provider; the cast requires
        // generatedComponent to return a FragmentComponentImpl.
        this.repository = (streak.StreakEventRepository) ((FragmentComponentImpl) generatedComponent()).singletonComponent.userRepositoryProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        InflaterContextWrapper appCompatViewInflater = this.componentContext;
        // The condition holds on the first attach, because componentContext is still null, and
        // afterwards only when the wrapper unwraps to this same activity; the message names the
        // retained-fragment case.
        com.bumptech.glide.d_2.d(appCompatViewInflater == null || ComponentProvider.unwrapContext(appCompatViewInflater) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        injectOnce();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so the result cannot be closed by a back press or an outside touch.
        setCancelable(false);
        BaseBundle arguments = this.arguments;
        // Without arguments the counts stay 0 and isAssessment stays false, which later yields a 0
        // percent result.
        if (arguments != null) {
            this.correctCount = arguments.getInt("arg_correct");
            this.wrongCount = arguments.getInt("arg_wrong");
            this.isAssessment = arguments.getBoolean("is_assessment");
        }
    }

    @Override
    public final s0_2 getDefaultViewModelProviderFactory() {
        return B1_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into an InflaterContextWrapper built around this fragment, so every
        // view this fragment inflates gets that context instead of the base one.
        return cloneInContext.cloneInContext(new InflaterContextWrapper(cloneInContext, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Only a SheetDialog has a sheet to adjust; any other dialog type keeps its defaults.
        if (!(this.dialog instanceof SheetDialog)) {
            return;
        }
        SheetDialog sheetDialog = (SheetDialog) this.dialog;
        View bottomSheet = sheetDialog.findViewById(2131362095);
        // Returns early if the sheet view is absent, which also skips the window setup below.
        if (bottomSheet == null) {
            return;
        }
        BottomSheetBehavior v9 = BottomSheetBehavior.from(bottomSheet);
        NullChecks.checkExpression("from(...)", v9);
        v9.setState(3);
        bottomSheet.getLayoutParams().height = -2;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Hide the system bars while the sheet is shown.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsHelper.disableDecorFitsSystemWindows(window);
                    WindowInsetsController insetsController = window.getInsetsController();
                    if (insetsController != null) {
                        InsetsControllerCompat.configure(insetsController);
                        insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    }
                } else {
                    // Older versions fall back to system UI visibility flags set on the decor
                    // view.
                    window.getDecorView().setSystemUiVisibility(5382);
                }
                window.setFlags(512, 512);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameter("inflater", inflater);
        // Inflates with attachToRoot false, so the root is returned to the fragment rather than
        // added to the container.
        View inflate = inflater.inflate(2131558452, container, false);
        // Holds the ID of the first required child that is missing.
        int missingId = 2131361978;
        // The lookups are nested, and missingId is advanced just before each check. A failed
        // lookup therefore names exactly that view: if the title image is absent, missingId still
        // holds its ID when the throw is reached.
        ThreeDButton buttonAction = (ThreeDButton) ViewLookup.findChildViewById(inflate, 2131361978);
        if (buttonAction != null) {
            missingId = 2131362282;
            ImageView imageTitle = (ImageView) ViewLookup.findChildViewById(inflate, 2131362282);
            if (imageTitle != null) {
                // The root itself is cast to LinearLayout, so a different root type throws
                // ClassCastException here.
                LinearLayout linearLayout = (LinearLayout) inflate;
                missingId = 2131362506;
                // These three layouts and the frame are only checked for presence; they are not
                // stored in the binding.
                if (((LinearLayout) ViewLookup.findChildViewById(inflate, 2131362506)) != null) {
                    missingId = 2131362507;
                    if (((LinearLayout) ViewLookup.findChildViewById(inflate, 2131362507)) != null) {
                        missingId = 2131362549;
                        if (((LinearLayout) ViewLookup.findChildViewById(inflate, 2131362549)) != null) {
                            missingId = 2131362578;
                            if (((FrameLayout) ViewLookup.findChildViewById(inflate, 2131362578)) != null) {
                                missingId = 2131362767;
                                TextView textCorrectCount = (TextView) ViewLookup.findChildViewById(inflate, 2131362767);
                                if (textCorrectCount != null) {
                                    missingId = 2131362785;
                                    TextView textProgressPercent = (TextView) ViewLookup.findChildViewById(inflate, 2131362785);
                                    if (textProgressPercent != null) {
                                        missingId = 2131362789;
                                        TextView textResultHint = (TextView) ViewLookup.findChildViewById(inflate, 2131362789);
                                        if (textResultHint != null) {
                                            missingId = 2131362801;
                                            TextView textWrongCount = (TextView) ViewLookup.findChildViewById(inflate, 2131362801);
                                            if (textWrongCount != null) {
                                                missingId = 2131362844;
                                                TextView textWrongLabel = (TextView) ViewLookup.findChildViewById(inflate, 2131362844);
                                                if (textWrongLabel != null) {
                                                    // Only the button, the image and five text views are
                                                    // kept; onDestroyView clears the binding.
                                                    ChatInputBinding chatInputBinding = new ChatInputBinding(0);
                                                    chatInputBinding.actionView = buttonAction;
                                                    chatInputBinding.imageView = imageTitle;
                                                    chatInputBinding.text1 = textCorrectCount;
                                                    chatInputBinding.text2 = textProgressPercent;
                                                    chatInputBinding.text3 = textResultHint;
                                                    chatInputBinding.text4 = textWrongCount;
                                                    chatInputBinding.text5 = textWrongLabel;
                                                    this.binding = chatInputBinding;
                                                    NullChecks.checkExpression("getRoot(...)", linearLayout);
                                                    return linearLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // Cancels the progress animation and removes its listeners so the animator no longer calls
        // back into this fragment once its view is gone.
        ValueAnimator cellAvatarAnimator = this.progressAnimator;
        if (cellAvatarAnimator != null) {
            cellAvatarAnimator.cancel();
            this.progressAnimator.removeAllUpdateListeners();
        }
        this.progressAnimator = null;
        Job job = this.resultJob;
        if (job != null) {
            // Stops the collector launched in onViewCreated.
            job.cancel(null);
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // Releases the player, then nulls the field so a second destroy does not release it
            // again.
            mediaPlayer.release();
        }
        this.mediaPlayer = null;
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkParameter("view", view);
        // Launches VocabLifecycleCollector in the view lifecycle scope and keeps its job so
        // onDestroyView can cancel it.
        this.resultJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new VocabLifecycleCollector(this, null), 3);
        int correct = this.correctCount;
        int wrong = this.wrongCount;
        // Negative counts are treated as zero, so the total and the percentage stay non-negative.
        if (correct < 0) {
            correct = 0;
        }
        if (wrong < 0) {
            wrong = 0;
        }
        int total = correct + wrong;
        // Percentage rounded to the nearest integer, or 0 when there are no answers, which avoids
        // dividing by zero. Example: 7 correct and 3 wrong give 7/10*100 = 70; 2 correct and 1
        // wrong give 66.67, which rounds to 67.
        this.progressPercent = total > 0 ? MathUtils.roundToInt(((float) correct / total) * 100.0f) : 0;
        // With both counts clamped at zero, the percentage already lies in 0..100, so this cap
        // leaves it unchanged.
        int clamped = kotlin.ranges.RangesKt.coerceAtMost(this.progressPercent, 100);
        // Picks an image resource and a message by band: 0–20, 21–40, 41–60, 61–80, and 81 or more
        // each get their own pair. Example: 70 gets the 61–80 pair, 100 reaches the final else
        // branch, and 15 takes the outer else.
        KeyValuePair keyValuePair = !(clamped >= 0 && clamped < 21) ? 21 <= clamped && clamped < 41 ? new KeyValuePair(Integer.valueOf(2131231181), "\u062a\u0633\u0644\u06cc\u0645 \u0646\u0634\u0648! \u0628\u0627\u06cc\u062f \u0628\u06cc\u0634\u062a\u0631 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc.") : 41 <= clamped && clamped < 61 ? new KeyValuePair(Integer.valueOf(2131231182), "\u062e\u0648\u0628 \u0628\u0648\u062f\u060c \u0648\u0644\u06cc \u0645\u06cc\u200c\u062a\u0648\u0646\u06cc \u0628\u0647\u062a\u0631 \u0647\u0645 \u0628\u0627\u0634\u06cc!") : 61 <= clamped && clamped < 81 ? new KeyValuePair(Integer.valueOf(2131231183), "\u062e\u06cc\u0644\u06cc \u062e\u0648\u0628 \u0628\u0648\u062f!") : new KeyValuePair(Integer.valueOf(2131231184), "\u0641\u0648\u0642\u200c\u0627\u0644\u0639\u0627\u062f\u0647 \u0628\u0648\u062f!") : new KeyValuePair(Integer.valueOf(2131231180), "\u0627\u06cc\u0646 \u0628\u0627\u0631 \u0646\u0634\u062f! \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062a\u0645\u0631\u06cc\u0646 \u0628\u06cc\u0634\u062a\u0631\u06cc \u062f\u0627\u0631\u06cc.");
        int intValue = ((Number) keyValuePair.first).intValue();
        String str = (String) keyValuePair.second;
        ChatInputBinding chatInputBinding = this.binding;
        NullChecks.checkNotNull(chatInputBinding);
        ((ImageView) chatInputBinding.imageView).setImageResource(intValue);
        ChatInputBinding chatInputBinding2 = this.binding;
        NullChecks.checkNotNull(chatInputBinding2);
        ((TextView) chatInputBinding2.text5).setText(str);
        // Assessment results hide the banded image and message, leaving only the counts and the
        // percentage.
        if (this.isAssessment) {
            ChatInputBinding chatInputBinding3 = this.binding;
            NullChecks.checkNotNull(chatInputBinding3);
            ((ImageView) chatInputBinding3.imageView).setVisibility(8);
            ChatInputBinding chatInputBinding4 = this.binding;
            NullChecks.checkNotNull(chatInputBinding4);
            ((TextView) chatInputBinding4.text5).setVisibility(8);
        }
        // An earlier animator that is still set gets cancelled first, so only one animator runs.
        ValueAnimator cellAvatarAnimator = this.progressAnimator;
        if (cellAvatarAnimator != null) {
            cellAvatarAnimator.cancel();
            this.progressAnimator.removeAllUpdateListeners();
        }
        // Animates from 0 to the computed percentage over 900 ms, slowing toward the end; the
        // update handler receives each intermediate value.
        ValueAnimator ofInt = ValueAnimator.ofInt(0, this.progressPercent);
        ofInt.setDuration(900L);
        ofInt.setInterpolator(new DecelerateInterpolator());
        ofInt.addUpdateListener(new AnimatorUpdateHandler(0, this));
        ofInt.start();
        this.progressAnimator = ofInt;
        ChatInputBinding chatInputBinding5 = this.binding;
        NullChecks.checkNotNull(chatInputBinding5);
        ((TextView) chatInputBinding5.text2).setText("\u0627\u0632 100");
        ChatInputBinding chatInputBinding6 = this.binding;
        NullChecks.checkNotNull(chatInputBinding6);
        ((TextView) chatInputBinding6.text1).setText(String.format("%2d %s", Arrays.copyOf(new Object[]{Integer.valueOf(correct), "\u062f\u0631\u0633\u062a"}, 2)));
        ChatInputBinding chatInputBinding7 = this.binding;
        NullChecks.checkNotNull(chatInputBinding7);
        ((TextView) chatInputBinding7.text4).setText(String.format("%2d %s", Arrays.copyOf(new Object[]{Integer.valueOf(wrong), "\u0627\u0634\u062a\u0628\u0627\u0647"}, 2)));
        // Starts VibrateAndChimeJob in the view lifecycle scope, so it ends when the view is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new VibrateAndChimeJob(this, null), 3);
        ChatInputBinding chatInputBinding8 = this.binding;
        NullChecks.checkNotNull(chatInputBinding8);
        ((ThreeDButton) chatInputBinding8.actionView).setOnClickListener(new AppDatabase2(this, 1));
    }

    /**
     * Double-checked locking: the volatile field is read first without the lock, and the provider
     * is created under componentLock only once, so concurrent callers share one instance.
     */
    @Override
    public final Object generatedComponent() {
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
    public final Context getContext() {
        // Before attach, and unless the get-context flag set injected, this returns null as a
        // detached fragment would; otherwise it makes sure the wrapper exists and returns it
        // instead of the base context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        // Both onAttach overloads run inject and then injectOnce, and injectorReady limits the
        // repository lookup to one run even if both overloads are called.
        super.onAttach(context);
        inject();
        injectOnce();
    }
}
