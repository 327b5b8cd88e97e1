/*
 * Builds a settings screen with an info image, a button and three switches, backed by a
 * LessonProgressViewModel that is resolved lazily. A inflates the layout and fills binding; K then
 * attaches the click and checked-change listeners and observes the view model's lessons, progress
 * and result LiveData; B clears binding again. For context and injection, ensureComponent builds
 * wrappedContext once and b() creates componentHolder once under componentLock. x and y each cast
 * b() at most once, guarded by injectionDone.
 */
package ir.zalrotec.ui.fragment.setting;

import ui.settings.SettingsBinding;

import app.dispatch.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;
import D6.s_2;

import grammar.player.ScreenProvider;

import kotlin.LazyKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s0_2;

import app.explore.ViewModelOwnerLambda;

import hilt.f_2;
import hilt.h_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import d5.b_2;

import j0.Z_2;
import j0.v_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import observer.FunctionObserver;

import ui.settings.LessonProgressViewModel;
import ui.settings.SettingsActionListener;
import app.preferences.PreferenceListener;
import ui.settings.SettingsSwitchListener;
import ui.settings.SwitchStateUpdater;

public final class SettingsFragment extends v_2 implements b_2 {
   public h_2 wrappedContext;
   /**
    * Set from Hilt's FragmentGetContextFix flag when wrappedContext is built; when true, k()
    * returns the wrapper even though the superclass context is null.
    */
   public boolean skipContextFix;
   /**
    * Volatile so that a holder written inside the lock in b() is seen by threads that read it
    * outside the lock.
    */
   public volatile f_2 componentHolder;
   /**
    * Holds views only between A returning and B running; K reads it through checkNotNull, so
    * reading it outside that window throws.
    */
   public SettingsBinding binding;
   public boolean isInjectedViewModel;
   public final Object componentLock = new Object();
   /**
    * Shared by x and y, so whichever runs first does the cast of b() and the other skips it.
    */
   public boolean injectionDone = false;
   public final Lazy viewModel;

   public SettingsFragment() {
      // The two ScreenProvider objects are chained, the second wrapping the first, and the lazy
      // with mode NONE does no locking, so its first read should come from one thread.
      ScreenProvider injector = new ScreenProvider(28, this);
      ScreenProvider viewModelStore = new ScreenProvider(29, injector);
      Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelStore);
      // h2_2.j gets the view model class plus three lambdas built over the same lazy; the returned
      // Lazy is what getViewModel reads.
      this.viewModel = h2_2.j(this, s_2.a(LessonProgressViewModel.class), new ViewModelOwnerLambda(viewModel, 27), new ViewModelOwnerLambda(viewModel, 28), new DispatchLambda(28, this, viewModel));
   }

   @Override
   public final void x(Activity activity) {
      this.W = true;
      h_2 parent = this.wrappedContext;
      boolean same;
      // same is true on the first call, when no wrapper exists yet, and false only when an
      // existing wrapper's f_2.d result differs from this activity.
      if (parent != null && f_2.d(parent) != activity) {
         same = false;
      } else {
         same = true;
      }

      com.bumptech.glide.d_2.d(same, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponent();
      // The cast to PreferenceListener throws ClassCastException if the component from b() does
      // not implement it.
      if (!this.injectionDone) {
         this.injectionDone = true;
         // null check on the generated component
         ((PreferenceListener)this.b()).getClass();
      }

   }

   @Override
   public final void y(Context context) {
      super.y(context);
      // Same one-time step as x, run after the superclass call.
      this.ensureComponent();
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((PreferenceListener)this.b()).getClass();
      }

   }

   @Override
   public final View A(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false, so the inflated layout root is returned rather than container.
      View rootView = inflater.inflate(2131558495, container, false);
      // id always holds the view being looked up, so the exception names the first missing one; if
      // the lookup for 2131362664 returns null, id is 2131362664 when the throw runs.
      int id = 2131361953;
      ImageView btnInfo = (ImageView)q3.e_2.m(rootView, 2131361953);
      if (btnInfo != null) {
         id = 2131361987;
         MaterialButton button = (MaterialButton)q3.e_2.m(rootView, 2131361987);
         if (button != null) {
            id = 2131362373;
            // This view and the one checked for 2131362741 must exist, but neither is kept in the
            // binding.
            if (q3.e_2.m(rootView, 2131362373) != null) {
               id = 2131362664;
               MaterialSwitch switchFirst = (MaterialSwitch)q3.e_2.m(rootView, 2131362664);
               if (switchFirst != null) {
                  id = 2131362666;
                  MaterialSwitch switchSecond = (MaterialSwitch)q3.e_2.m(rootView, 2131362666);
                  if (switchSecond != null) {
                     id = 2131362667;
                     MaterialSwitch switchThird = (MaterialSwitch)q3.e_2.m(rootView, 2131362667);
                     if (switchThird != null) {
                        id = 2131362741;
                        if (q3.e_2.m(rootView, 2131362741) != null) {
                           LinearLayout root = (LinearLayout)rootView;
                           this.binding = new SettingsBinding(root, btnInfo, button, switchFirst, switchSecond, switchThird);
                           Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                           return root;
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @Override
   public final void B() {
      this.W = true;
      this.binding = null;
   }

   @Override
   public final LayoutInflater D(Bundle bundle) {
      LayoutInflater inflater = super.D(bundle);
      // cloneInContext takes a Context, so the h_2 built from the inflater and this fragment
      // becomes the context of every view this inflater creates.
      return inflater.cloneInContext(new h_2(inflater, this));
   }

   @Override
   public final void K(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      SettingsBinding views = this.binding;
      Intrinsics.checkNotNull(views);
      ((ImageView)views.t).setOnClickListener(new SettingsActionListener(this, 0));
      // Each SwitchStateUpdater index, 0 to 2, handles one stream, and all three are tied to the
      // owner from p(), so LiveData drops them when that owner is destroyed.
      LiveData lessons = this.getViewModel().lessons;
      Z_2 owner = this.p();
      SwitchStateUpdater observer = new SwitchStateUpdater(this, 0);
      lessons.observe(owner, new FunctionObserver(observer, 3));
      LiveData progress = this.getViewModel().progress;
      owner = this.p();
      observer = new SwitchStateUpdater(this, 1);
      progress.observe(owner, new FunctionObserver(observer, 3));
      LiveData result = this.getViewModel().result;
      owner = this.p();
      observer = new SwitchStateUpdater(this, 2);
      result.observe(owner, new FunctionObserver(observer, 3));
      views = this.binding;
      Intrinsics.checkNotNull(views);
      ((MaterialSwitch)views.w).setOnCheckedChangeListener(new SettingsSwitchListener(this, 0));
      views = this.binding;
      Intrinsics.checkNotNull(views);
      ((MaterialSwitch)views.v).setOnCheckedChangeListener(new SettingsSwitchListener(this, 1));
      views = this.binding;
      Intrinsics.checkNotNull(views);
      ((MaterialSwitch)views.x).setOnCheckedChangeListener(new SettingsSwitchListener(this, 2));
      views = this.binding;
      Intrinsics.checkNotNull(views);
      ((MaterialButton)views.u).setOnClickListener(new SettingsActionListener(this, 1));
   }

   public final LessonProgressViewModel getViewModel() {
      // The first call creates the view model through the lazy built in the constructor, and later
      // calls return the same instance.
      return (LessonProgressViewModel)this.viewModel.getValue();
   }

   public final void ensureComponent() {
      // Built only once, so later calls keep the first wrapper even if super.k() changes.
      if (this.wrappedContext == null) {
         Context context = super.k();
         this.wrappedContext = new h_2(context, this);
         this.skipContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
      }

   }

   @Override
   public final Object b() {
      // Double-checked locking: the outer check skips the lock once the holder exists, and the
      // inner check stops two threads that both passed the outer check from creating two holders.
      if (this.componentHolder == null) {
         synchronized (this.componentLock) {
            if (this.componentHolder == null) {
               this.componentHolder = new f_2(this);
            }
         }
      }

      return this.componentHolder.b();
   }

   @Override
   public final s0_2 c() {
      s0_2 defaultFactory = super.c();
      // B1_2.u receives this fragment and the superclass factory; its result replaces that
      // factory.
      return B1_2.u(this, defaultFactory);
   }

   @Override
   public final Context k() {
      // Before any context exists, with the flag false, this returns null; once super.k() is
      // non-null it builds the wrapper if needed and returns it.
      if (super.k() == null && !this.skipContextFix) {
         return null;
      }

      this.ensureComponent();
      return (Context)this.wrappedContext;
   }
}
