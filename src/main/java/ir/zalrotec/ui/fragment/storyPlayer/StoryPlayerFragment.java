/*
 * Hosts a story player screen: it reads playerId from P(), hands it to a StoryPlayerViewModel and
 * starts that view model's save and load coroutines. Four collectors then run on the view
 * lifecycle scope, and click listeners are attached to the play/pause, forward, rewind, speed and
 * close controls. The layout is inflated into binding by A and released in B. As in the settings
 * screen, ensureComponent builds wrappedContext once, b() creates componentHolder under
 * componentLock, and x or y casts b() only once through injectionDone.
 */
package ir.zalrotec.ui.fragment.storyPlayer;

import coroutines.CoroutineLauncher;
import B2.m_2;

import app.dispatch.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;
import D6.s_2;

import kotlinx.coroutines.Job;

import app.explore.ViewModelOwnerLambda;

import a.a_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;

import hilt.f_2;
import hilt.h_2;

import app.player.sync.PlayerClickListener;
import app.player.sync.PlayerCombinedCollector;
import app.player.sync.PlayerProgressSaver;
import app.player.sync.PlayerSegmentCollector;
import app.player.sync.PlayerSegmentLoader;
import app.player.sync.PlayerStateCollector;
import app.player.sync.PlayerZipCollector;
import app.player.sync.ScreenProvider;
import app.player.sync.PlayerSyncListener;
import app.player.sync.StoryPlayerViewModel;
import app.player.sync.ViewModelStoreGetter;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;

import d5.b_2;

import databinding.StoryPlayerBinding;

import ir.zalrotec.ui.component.custom.reusable.PlayPauseView;

import j0.v_2;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class StoryPlayerFragment extends v_2 implements b_2 {
   public boolean autoPlay;
   public String primaryText;
   public String secondaryText;
   public int selectedIndex;
   public h_2 wrappedContext;
   /**
    * Set from Hilt's FragmentGetContextFix flag; when true, k() returns the wrapper even if the
    * superclass context is null.
    */
   public boolean skipContextFix;
   /**
    * Volatile so a holder written inside the lock in b() is visible to threads that check it
    * without locking.
    */
   public volatile f_2 componentHolder;
   /**
    * Non-null only from A until B, and K dereferences it through checkNotNull each time.
    */
   public StoryPlayerBinding binding;
   public final Object componentLock = new Object();
   public boolean injectionDone = false;
   public final Lazy viewModel;
   public final SpannableStringBuilder textBuilder;
   public final ArrayList segments;
   /**
    * Starts at 1.0, and K shows it in the speed label when the view is created.
    */
   public float playbackSpeed;

   public StoryPlayerFragment() {
      // The second ScreenProvider wraps the first, and a_2.u gets mode NONE, so the lazy does no
      // locking and should be first read from one thread.
      ScreenProvider injector = new ScreenProvider(0, this);
      ScreenProvider viewModelStore = new ScreenProvider(1, injector);
      Lazy viewModel = a_2.u(LazyThreadSafetyMode.NONE, viewModelStore);
      // The view model is requested by class, with three lambdas over the same lazy, and the
      // returned Lazy is what getViewModel reads.
      this.viewModel = h2_2.j(this, s_2.a(StoryPlayerViewModel.class), new ViewModelOwnerLambda(viewModel, 29), new ViewModelStoreGetter(viewModel, 0), new DispatchLambda(29, this, viewModel));
      this.textBuilder = new SpannableStringBuilder();
      this.segments = new ArrayList();
      this.playbackSpeed = 1.0F;
   }

   @Override
   public final View A(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View rootView = inflater.inflate(2131558497, container, false);
      // id always holds the view being looked up, so the exception names the first one missing; if
      // the lookup for 2131362584 returns null, the message uses 2131362584.
      int id = 2131361963;
      ImageButton btnRewind = (ImageButton)q3.e_2.m(rootView, 2131361963);
      if (btnRewind != null) {
         id = 2131361965;
         PlayPauseView btnPlayPause = (PlayPauseView)q3.e_2.m(rootView, 2131361965);
         if (btnPlayPause != null) {
            id = 2131361966;
            ImageButton btnForward = (ImageButton)q3.e_2.m(rootView, 2131361966);
            if (btnForward != null) {
               id = 2131361971;
               TextView txtSpeed = (TextView)q3.e_2.m(rootView, 2131361971);
               if (txtSpeed != null) {
                  id = 2131361973;
                  ImageButton btnClose = (ImageButton)q3.e_2.m(rootView, 2131361973);
                  if (btnClose != null) {
                     id = 2131361999;
                     // This view must exist but is not stored in the binding.
                     if (q3.e_2.m(rootView, 2131361999) != null) {
                        id = 2131362584;
                        NestedScrollView scrollView = (NestedScrollView)q3.e_2.m(rootView, 2131362584);
                        if (scrollView != null) {
                           id = 2131362790;
                           TextView textTitle = (TextView)q3.e_2.m(rootView, 2131362790);
                           if (textTitle != null) {
                              id = 2131362791;
                              TextView textSubtitle = (TextView)q3.e_2.m(rootView, 2131362791);
                              if (textSubtitle != null) {
                                 ConstraintLayout root = (ConstraintLayout)rootView;
                                 this.binding = new StoryPlayerBinding(root, btnRewind, btnPlayPause, btnForward, txtSpeed, btnClose, scrollView, textTitle, textSubtitle);
                                 Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                 return root;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This runs only when a required view is missing, so a layout that lacks one fails here
      // rather than later in K.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @Override
   public final void B() {
      this.W = true;
      // After this, any read of binding through checkNotNull in K throws, so the view must be
      // recreated first.
      this.binding = null;
   }

   @Override
   public final LayoutInflater D(Bundle bundle) {
      LayoutInflater inflater = super.D(bundle);
      // cloneInContext takes a Context, so views inflated by this inflater get the h_2 built from
      // it and this fragment as their context.
      return inflater.cloneInContext(new h_2(inflater, this));
   }

   @Override
   public final void K(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The value is also written onto the view model, so the coroutines launched next work on
      // this player.
      int playerId = this.P().getInt("playerId");
      StoryPlayerViewModel viewModel = this.getViewModel();
      viewModel.playerId = playerId;
      // Any save job still running from an earlier call is cancelled first, so this method leaves
      // at most one save job on the view model even when the view is recreated while the view
      // model lives on.
      Job job = viewModel.saveJob;
      if (job != null) {
         job.cancel(null);
      }

      // The job runs in the view model scope, not the view's, so it can outlive this view and ends
      // only when cancelled here or when that scope ends.
      viewModel.saveJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new PlayerProgressSaver(viewModel, playerId, null), 3);
      // Same cancel-then-relaunch step for the load job, keyed to the same playerId.
      job = viewModel.loadJob;
      if (job != null) {
         job.cancel(null);
      }

      viewModel.loadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new PlayerSegmentLoader(viewModel, playerId, null), 3);
      // These four collectors run with the fragment's view and stop with it. Each call to K() launches a new set.
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new PlayerStateCollector(this, null), 3);
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new PlayerCombinedCollector(this, null), 3);
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new PlayerZipCollector(this, null), 3);
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new PlayerSegmentCollector(this, null), 3);
      StoryPlayerBinding views = this.binding;
      Intrinsics.checkNotNull(views);
      ((PlayPauseView)views.playPauseView).setOnClickListener(new PlayerClickListener(this, 0));
      views = this.binding;
      Intrinsics.checkNotNull(views);
      ((ImageButton)views.forwardButton).setOnClickListener(new PlayerClickListener(this, 1));
      views = this.binding;
      Intrinsics.checkNotNull(views);
      ((ImageButton)views.rewindButton).setOnClickListener(new PlayerClickListener(this, 2));
      views = this.binding;
      Intrinsics.checkNotNull(views);
      ((TextView)views.speedView).setText(String.format("%.1f X", Arrays.copyOf(new Object[]{Float.valueOf(this.playbackSpeed)}, 1)));
      views = this.binding;
      Intrinsics.checkNotNull(views);
      ((TextView)views.speedView).setOnClickListener(new PlayerClickListener(this, 3));
      views = this.binding;
      Intrinsics.checkNotNull(views);
      ((ImageButton)views.closeButton).setOnClickListener(new PlayerClickListener(this, 4));
   }

   public final StoryPlayerViewModel getViewModel() {
      // The first call builds the view model through the constructor's lazy, and later calls
      // return the same instance.
      return (StoryPlayerViewModel)this.viewModel.getValue();
   }

   public final void ensureComponent() {
      // Runs only once, so the wrapper keeps the context from the first call.
      if (this.wrappedContext == null) {
         Context context = super.k();
         this.wrappedContext = new h_2(context, this);
         this.skipContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
      }

   }

   @Override
   public final Object b() {
      // Double-checked locking: the inner check stops two threads that both saw null from each
      // creating a holder.
      if (this.componentHolder == null) {
         synchronized (this.componentLock) {
            if (this.componentHolder == null) {
               this.componentHolder = new f_2(this);
            }
         }
      }

      // Delegates to the holder, which is created at most once per fragment.
      return this.componentHolder.b();
   }

   @Override
   public final s0_2 c() {
      s0_2 defaultFactory = super.c();
      // The superclass factory is passed through B1_2.u together with this fragment, and that
      // result is used instead.
      return B1_2.u(this, defaultFactory);
   }

   @Override
   public final Context k() {
      // Returns null before the superclass has a context unless the flag is set; otherwise it
      // ensures and returns the wrapper.
      if (super.k() == null && !this.skipContextFix) {
         return null;
      }

      this.ensureComponent();
      return (Context)this.wrappedContext;
   }

   @Override
   public final void x(Activity activity) {
      this.W = true;
      h_2 parent = this.wrappedContext;
      boolean same;
      // same is false only when a wrapper already exists and its f_2.d result is a different
      // activity; on the first call it stays true.
      if (parent != null && f_2.d(parent) != activity) {
         same = false;
      } else {
         same = true;
      }

      com.bumptech.glide.d_2.d(same, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponent();
      // The cast to PlayerSyncListener throws ClassCastException if the component does not
      // implement it, and injectionDone keeps it from running twice.
      if (!this.injectionDone) {
         this.injectionDone = true;
         // null check on the generated component
         ((PlayerSyncListener)this.b()).getClass();
      }

   }

   @Override
   public final void y(Context context) {
      super.y(context);
      // Same one-time step as x, done after the superclass call.
      this.ensureComponent();
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((PlayerSyncListener)this.b()).getClass();
      }

   }
}
