/*
 * Drives a chat screen. It binds its views, shows a character name and avatar taken from its
 * arguments, and collects the typing-state flow of AiChatViewModel in a coroutine. startListening
 * reuses or creates a SpeechRecognizer, hides the input, builds 40 wave bars and posts
 * waveRunnable on mainHandler; stopListening undoes this and chooses the mic's resting look from
 * the input text. handleBackPress toasts on the first press and navigates on a press while
 * exitPending is set. binding exists only from K until B, so every method that reads it must run
 * in between. The context wrapper, component and injection step are each created once.
 */
package ir.zalrotec.ui.fragment.aiChat;

import kotlin.text.StringsKt;
import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import app.practice.ui.WaveRunnable;

import kotlin.Lazy;

import callbacks.PermissionCallback;

import app.lambda.ProviderLambda;

import app.dispatch.DispatchLambda;
import app.dispatch.ViewModelOwnerSupplier;

import D6.s_2;

import app.aichat.AiChatViewModel;
import app.aichat.AiChatScrollRunnable;
import app.aichat.LaunchChatJobsLambda;
import app.aichat.AiChatListener;
import app.aichat.AiChatClickListener;
import app.aichat.AiChatTouchListener;
import app.aichat.ExploreNavigationLambda;
import app.aichat.ButtonResizeAnimatorListener;
import app.aichat.ListenerHolder;

import app.practice.ui.SpeechRecognitionListener;
import app.practice.ui.TextWatcherAdapter;
import app.practice.ui.IntentFactory;

import binding.ChatInputBinding;


import app.learn.SettingsCoroutine;

import app.ui.adapter.AiChatAdapter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hilt.f_2;
import hilt.h_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.E1_2;
import r0.L1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.textfield.TextInputEditText;

import d5.b_2;

import j0.o_2;
import j0.v_2;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;
import o6.j;

import r0.u_2;
import r0.x_2;

public final class AiChatFragment extends v_2 implements b_2 {
    /**
     * Runs exitRunnable on the main thread. handleBackPress schedules and cancels it, and B
     * removes it.
     */
    public final Handler exitHandler;
    public final AiChatScrollRunnable exitRunnable;
    /**
     * Set by the first back press. While it is true, the next press navigates instead of showing
     * the toast.
     */
    public boolean exitPending;
    /**
     * Built by ensureInjected and returned from k(). Once set, it is never replaced.
     */
    public h_2 contextWrapper;
    /**
     * Lets k() return the wrapper even when super.k() is null.
     */
    public boolean isContextAvailable;
    /**
     * Volatile, so the double-checked creation in b() hands other threads a fully built f_2.
     */
    public volatile f_2 componentManager;
    /**
     * Monitor for that creation. Only the first thread that gets inside builds the instance.
     */
    public final Object componentLock = new Object();
    /**
     * Makes the injection block shared by x and y run once, whichever of them comes first.
     */
    public boolean isInjected = false;

    public final Lazy viewModel;
    /**
     * One adapter instance, created here and attached to the message list in K.
     */
    public final AiChatAdapter messageAdapter;
    /**
     * Non-null only between K and B. Each reader below asserts it with checkNotNull and fails at
     * once if it is called outside that window.
     */
    public ChatInputBinding binding;

    /**
     * Created by the first startListening when recognition is available, reused after that, then
     * destroyed and nulled in B.
     */
    public SpeechRecognizer speechRecognizer;
    /**
     * Guards startListening and stopListening, so each runs its body only on a real change of
     * state.
     */
    public boolean isListening;

    public final WaveRunnable waveRunnable;
    public final Handler mainHandler;
    /**
     * The bar views that startListening adds to waveContainer. They are cleared together with the
     * container.
     */
    public final ArrayList<View> waveBars;
    private static final int WAVE_BAR_COUNT = 40;

    public final o_2 permissionLauncher;

    /**
     * Supplies the recognizer intent. Its value is read through getValue() each time listening
     * starts.
     */
    public final j speechIntent;

    public final String sentinelValue;

    /**
     * No view exists yet, so nothing here touches binding. It sets up the view-model lookup, the
     * permission launcher and both main-looper handlers.
     */
    public AiChatFragment() {
        super(2131558469);
        ProviderLambda fragmentProducer = new ProviderLambda(9, this);
        // The second provider takes the first as its input. The resulting ownerLazy is shared by
        // all three suppliers below, so they resolve the same owner.
        ProviderLambda ownerProducer = new ProviderLambda(10, fragmentProducer);
        Lazy ownerLazy = a.a_2.u(LazyThreadSafetyMode.NONE, ownerProducer);
        this.viewModel = h2_2.j(this, s_2.a(AiChatViewModel.class),
                new ViewModelOwnerSupplier(10, ownerLazy),
                new ViewModelOwnerSupplier(11, ownerLazy),
                new DispatchLambda(3, this, ownerLazy));
        this.messageAdapter = new AiChatAdapter();
        // Main-looper handler, so waveRunnable runs on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.waveBars = new ArrayList<>();
        this.waveRunnable = new WaveRunnable(7, this);
        this.permissionLauncher = N(
                (new g.a_2(1)),
                (new PermissionCallback(1, this))
        );
        this.speechIntent = new j(new IntentFactory(3));

        sentinelValue = "-9223372036854775808";
        exitHandler = new Handler(Looper.getMainLooper());
        exitRunnable = new AiChatScrollRunnable(this, 0);
    }

    /**
     * The Lazy resolves on the first call. Later calls return the same instance.
     */
    public final AiChatViewModel getViewModel() {
        return (AiChatViewModel) viewModel.getValue();
    }

    /**
     * Looks up each required child in a fixed order and keeps the seven used later in binding. It
     * then fills the header from the arguments and wires the message list, input, mic, back
     * handling and the typing-state coroutine. The three container lookups only prove that those
     * views exist.
     */
    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Holds the id of the view currently being looked up, for the error message
        int id = 2131361904;
        ImageView avatarView = (ImageView) q3.e_2.m(view, 2131361904);
        if (avatarView != null) {
            id = 2131361905;
            TextView nameView = (TextView) q3.e_2.m(view, 2131361905);
            if (nameView != null) {
                id = 2131361906;
                if ((LinearLayout) q3.e_2.m(view, 2131361906) != null) {
                    id = 2131361953;
                    ImageView backButton = (ImageView) q3.e_2.m(view, 2131361953);
                    if (backButton != null) {
                        id = 2131362279;
                        if ((CardView) q3.e_2.m(view, 2131362279) != null) {
                            id = 2131362288;
                            TextInputEditText inputField = (TextInputEditText) q3.e_2.m(view, 2131362288);
                            if (inputField != null) {
                                id = 2131362289;
                                if ((LinearLayout) q3.e_2.m(view, 2131362289) != null) {
                                    id = 2131362290;
                                    if ((FrameLayout) q3.e_2.m(view, 2131362290) != null) {
                                        id = 2131362535;
                                        RecyclerView messageList = (RecyclerView) q3.e_2.m(view, 2131362535);
                                        if (messageList != null) {
                                            id = 2131362600;
                                            ImageButton micButton = (ImageButton) q3.e_2.m(view, 2131362600);
                                            if (micButton != null) {
                                                id = 2131362874;
                                                LinearLayout waveContainer = (LinearLayout) q3.e_2.m(view, 2131362874);
                                                if (waveContainer != null) {
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                    // Every lookup succeeded at this point, so the
                                                    // binding fields are all non-null.
                                                    this.binding = new ChatInputBinding(
                                                            avatarView, nameView, backButton, inputField, messageList, micButton, waveContainer
                                                    );

                                                    // Without arguments, or without "characterName", the
                                                    // name falls back to the string resource. The avatar
                                                    // falls back to the default drawable without
                                                    // arguments or without the "characterAvatar" key.
                                                    BaseBundle args = this.y;
                                                    String characterName;
                                                    if (args != null) {
                                                        characterName = args.getString("characterName");
                                                        if (characterName == null) {
                                                            characterName = o(2132017189);
                                                            Intrinsics.checkNotNullExpressionValue(characterName, "getString(...)");
                                                        }
                                                    } else {
                                                        characterName = o(2132017189);
                                                        Intrinsics.checkNotNullExpressionValue(characterName, "getString(...)");
                                                    }

                                                    int characterAvatar = (args != null) ? args.getInt("characterAvatar", 2131231051) : 2131231051;
                                                    ChatInputBinding binding = this.binding;
                                                    Intrinsics.checkNotNull(binding);
                                                    ((TextView) binding.nameView).setText(characterName);
                                                    ChatInputBinding binding2 = this.binding;
                                                    Intrinsics.checkNotNull(binding2);
                                                    ((ImageView) binding2.avatarView).setImageResource(characterAvatar);
                                                    ChatInputBinding binding3 = this.binding;
                                                    Intrinsics.checkNotNull(binding3);
                                                    ((ImageView) binding3.backButton).setOnClickListener(new AiChatClickListener(this, 0));

                                                    // Registered against the view lifecycle owner, so
                                                    // the callback stops receiving back presses once
                                                    // this view is destroyed. A recreated view registers
                                                    // a fresh callback.
                                                    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ListenerHolder(this));

                                                    Q();
                                                    // Vertical and not reversed. stackFromEnd anchors
                                                    // the items to the bottom edge, so a short list
                                                    // fills upward from there.
                                                    LinearLayoutManager layoutManager = new LinearLayoutManager(Q(), 1, false);
                                                    layoutManager.setStackFromEnd(true);
                                                    ChatInputBinding binding4 = this.binding;
                                                    Intrinsics.checkNotNull(binding4);
                                                    ((RecyclerView) binding4.messageList).setLayoutManager(layoutManager);
                                                    ChatInputBinding binding5 = this.binding;
                                                    Intrinsics.checkNotNull(binding5);
                                                    ((RecyclerView) binding5.messageList).setAdapter(this.messageAdapter);
                                                    ChatInputBinding binding6 = this.binding;
                                                    Intrinsics.checkNotNull(binding6);
                                                    ((TextInputEditText) binding6.inputField).addTextChangedListener(
                                                            new TextWatcherAdapter(this, 1)
                                                    );

                                                    ChatInputBinding binding7 = this.binding;
                                                    Intrinsics.checkNotNull(binding7);
                                                    ((ImageButton) binding7.micButton).setOnClickListener(new AiChatClickListener(this, 1));

                                                    ChatInputBinding binding8 = this.binding;
                                                    Intrinsics.checkNotNull(binding8);
                                                    ((ImageButton) binding8.micButton).setOnTouchListener(new AiChatTouchListener(0, this));

                                                    kotlinx.coroutines.flow.Flow flow = getViewModel().getTypingState();
                                                    // Launched in the lifecycle scope of p(), with the
                                                    // typing-state flow passed to LaunchChatJobsLambda.
                                                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new LaunchChatJobsLambda(this, flow, null), 3);
                                                    return;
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
        // Reached only when a lookup returned null. id still holds the ID of that view, and
        // getResourceName turns it into a readable name for the exception.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Calls super first, then builds the context wrapper and runs the one-time injection step it
     * shares with x.
     */
    @Override
    public final void y(Context context) {
        super.y(context);
        ensureInjected();
        if (!isInjected) {
            isInjected = true;
            ((AiChatListener) b()).getClass();
        }
    }

    /**
     * Builds the wrapper only once. isContextAvailable records FragmentGetContextFix.isFragmentGetContextFixDisabled for the context present at
     * that moment and is not refreshed later.
     */
    public final void ensureInjected() {
        if (this.contextWrapper == null) {
            Context parentContext = super.k();
            this.contextWrapper = new h_2(parentContext, this);
            this.isContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

    /**
     * Returns null only when the parent context is null and isContextAvailable is false. Otherwise
     * it builds the wrapper if needed and returns it, so every such call gets the same h_2.
     */
    @Override
    public final Context k() {
        if (super.k() == null && !this.isContextAvailable) {
            return null;
        } else {
            ensureInjected();
            return this.contextWrapper;
        }
    }

    /**
     * Clones the parent inflater bound to an h_2 wrapper, so views inflated through it see the
     * wrapped context instead of the parent's.
     */
    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.D(savedInstanceState);
        return layoutInflater.cloneInContext(new h_2(layoutInflater, this));
    }

    @Override
    public final void x(Activity activity) {
        this.W = true;
        h_2 inflaterContextWrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet, or when f_2.d of the existing wrapper is
        // this activity. Otherwise the given message is reported.
        com.bumptech.glide.d_2.d(inflaterContextWrapper == null || f_2.d(inflaterContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained."
        );
        ensureInjected();
        if (!isInjected) {
            isInjected = true;
            ((AiChatListener) b()).getClass();
        }
    }

    /**
     * Double-checked locking. The unsynchronized null test skips the lock once the instance
     * exists. The second test inside the lock stops two racing threads from both building an f_2.
     */
    @Override
    public final Object b() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final s0_2 c() {
        return B1_2.u(this, super.c());
    }

    /**
     * Destroys the recognizer and nulls it, so a later startListening creates a fresh one. It
     * removes both pending runnables and drops binding, after which any method that reads binding
     * fails its checkNotNull.
     */
    @Override
    public final void B() {
        W = true;
        if (this.speechRecognizer != null) {
            this.speechRecognizer.destroy();
        }
        this.speechRecognizer = null;
        this.mainHandler.removeCallbacks(this.waveRunnable);
        exitHandler.removeCallbacks(exitRunnable);
        this.binding = null;
    }

    /**
     * On the first press it sets exitPending, shows a short toast and schedules exitRunnable after
     * 2000 ms. On a press while exitPending is true it cancels that runnable and navigates to
     * destination 2131362027, unless the current entry already shows that destination.
     */
    public final void handleBackPress() {

        if (exitPending) {
            // Second press within the timeout: go to the explore destination unless already there
            exitHandler.removeCallbacks(exitRunnable);
            x_2 navController = a.a_2.l(this);
            Integer destinationId;
            u_2 entry = navController.b.f();
            // A null current entry leaves destinationId null, which counts as not being on the
            // target, so navigation goes ahead.
            if (entry != null) {
                destinationId = entry.u.a;
            } else {
                destinationId = null;
            }

            if (destinationId == null || destinationId.intValue() != 2131362027) {
                navController.b(2131362027, null,
                        L1_2.n(new ExploreNavigationLambda(navController, 0))
                );
            }
        } else {
            exitPending = true;
            String toastText = "برای خروج دوباره ضربه بزنید";
            // 0 is the value of Toast.LENGTH_SHORT.
            int duration = 0;
            Toast.makeText(Q(), toastText, duration).show();
            exitHandler.postDelayed(exitRunnable, 2000L);
        }
    }

    /**
     * Removes waveRunnable first, then hides the container (8 is View.GONE) and empties it.
     * waveBars is cleared as well, so it matches the empty container.
     */
    public final void resetWaveBars() {
        this.mainHandler.removeCallbacks(this.waveRunnable);
        ChatInputBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((LinearLayout) binding.waveContainer).setVisibility(8);
        ChatInputBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((LinearLayout) binding2.waveContainer).removeAllViews();
        this.waveBars.clear();
    }

    /**
     * Sets the resting image, drops elevation to 0 and animates to the resting dimension. It also
     * eases scale back from the 1.04 set by startListening to 1.0, over the same 120 ms.
     */
    public final void resetMicButton() {
        ChatInputBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ImageButton) binding.micButton).setImageResource(2131231173);
        ChatInputBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((ImageButton) binding2.micButton).setTranslationZ(0.0F);
        this.animateMicSize(n().getDimensionPixelSize(2131165823));
        ChatInputBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((ImageButton) binding3.micButton).animate().scaleX(1.0F).scaleY(1.0F).setDuration(120L).start();
    }

    /**
     * Does nothing while already listening. Otherwise it shows a hold-to-speak hint, raises and
     * enlarges the mic, hides the input, rebuilds the wave bars, posts waveRunnable and starts
     * recognition. Without speech recognition no recognizer exists, so the UI still enters the
     * listening state but the recognizer's startListening call is skipped.
     */
    public final void startListening() {
        if (!this.isListening) {
            Toast.makeText(k(), "دکمه را نگه دارید و شروع به صحبت کنید", Toast.LENGTH_SHORT).show();
            ChatInputBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ImageButton) binding.micButton).setBackgroundResource(2131230882);

            SpeechRecognizer recognizer = this.speechRecognizer;
            // The availability check runs only when no recognizer exists yet. An existing
            // recognizer is reused as it is.
            if (recognizer == null && SpeechRecognizer.isRecognitionAvailable(Q())) {
                recognizer = SpeechRecognizer.createSpeechRecognizer(Q());
                recognizer.setRecognitionListener(
                        new SpeechRecognitionListener(this, 2)
                );
                this.speechRecognizer = recognizer;
            }

            // Set even when no recognizer is available, so stopListening can still restore the UI
            // later.
            this.isListening = true;
            ChatInputBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            ((ImageButton) binding2.micButton).setImageResource(2131231117);
            ChatInputBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            ((ImageButton) binding3.micButton).setTranslationZ(8.0F);
            this.animateMicSize(n().getDimensionPixelSize(2131165822));
            ChatInputBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            ((ImageButton) binding4.micButton).animate().scaleX(1.04F).scaleY(1.04F).setDuration(120L).start();
            ChatInputBinding binding5 = this.binding;
            Intrinsics.checkNotNull(binding5);
            ((TextInputEditText) binding5.inputField).setVisibility(8);
            ChatInputBinding binding6 = this.binding;
            Intrinsics.checkNotNull(binding6);
            LinearLayout waveContainer = (LinearLayout) binding6.waveContainer;
            waveContainer.setVisibility(0);
            // Emptied before the bars are added, so repeated sessions do not pile up bars.
            // waveBars is reset alongside to stay in step with the container.
            waveContainer.removeAllViews();
            this.waveBars.clear();
            int barWidth = n().getDimensionPixelSize(2131166051);
            int barMargin = n().getDimensionPixelSize(2131166048);

            for (int i = 0; i < WAVE_BAR_COUNT; ++i) {
                View bar = new View(Q());
                // Each bar starts with width barWidth and height 0, spaced by an end margin. The
                // row takes 40 × (barWidth + barMargin) pixels, for example 40 × (4 + 2) = 240
                // with 4 px bars and 2 px margins.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(barWidth, 0);
                params.setMarginEnd(barMargin);
                bar.setLayoutParams(params);
                bar.setBackgroundResource(2131230897);
                waveContainer.addView(bar);
                this.waveBars.add(bar);
            }

            this.mainHandler.post(this.waveRunnable);
            if (recognizer != null) {
                // Reads the intent from speechIntent on every start.
                recognizer.startListening((Intent) speechIntent.getValue());
            }
        }
    }

    /**
     * Does nothing unless listening. isListening is cleared before resetWaveBars. With non-null
     * text for which StringsKt.isBlank is false, the full mic reset runs. Otherwise setMicIdle(false) runs.
     */
    public final void stopListening() {
        if (this.isListening) {
            ChatInputBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ImageButton) binding.micButton).setBackgroundResource(2131100503);
            ChatInputBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            ((TextInputEditText) binding2.inputField).setVisibility(0);
            SpeechRecognizer speechRecognizer = this.speechRecognizer;
            if (speechRecognizer != null) {
                // stopListening rather than destroy, so the next startListening reuses this
                // recognizer. B destroys it.
                speechRecognizer.stopListening();
            }

            this.isListening = false;
            this.resetWaveBars();
            ChatInputBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            CharSequence text = ((TextInputEditText) binding3.inputField).getText();
            // Example: text of two spaces is blank, so setMicIdle(false) runs, while "hi" triggers
            // the full reset.
            if (text != null && !StringsKt.isBlank(text)) {
                this.resetMicButton();
            } else {
                this.setMicIdle(false);
            }
        }
    }

    /**
     * With true it delegates to resetMicButton. With false it clears the mic background, sets the
     * image also used while listening, animates to the resting size and drops elevation to 0,
     * leaving scale as it is.
     */
    public final void setMicIdle(boolean wasEmpty) {
        if (wasEmpty) {
            this.resetMicButton();
        } else {
            ChatInputBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ImageButton) binding.micButton).setBackground(null);
            ChatInputBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            ((ImageButton) binding2.micButton).setImageResource(2131231117);
            this.animateMicSize(n().getDimensionPixelSize(2131165823));
            ChatInputBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            ((ImageButton) binding3.micButton).setTranslationZ(0.0F);
        }
    }

    /**
     * A 0-to-1 ValueAnimator runs for 180 ms with deceleration. On each update
     * ButtonResizeAnimatorListener receives the mic's layout params, both start sizes and
     * targetSize.
     */
    public final void animateMicSize(int targetSize) {
        ChatInputBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ViewGroup.LayoutParams params = ((ImageButton) binding.micButton).getLayoutParams();
        ChatInputBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // Falls back to the layout params while the button is not measured yet
        int width = ((ImageButton) binding2.micButton).getWidth();
        int startWidth = width > 0 ? width : params.width;
        ChatInputBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        int height = ((ImageButton) binding3.micButton).getHeight();
        // Example: before the first layout getHeight() returns 0, so a params.height of 56 becomes
        // the start height instead.
        int startHeight = height > 0 ? height : params.height;

        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(180L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(
                new ButtonResizeAnimatorListener(params, startWidth, targetSize, startHeight, this)
        );
        animator.start();
    }
}
