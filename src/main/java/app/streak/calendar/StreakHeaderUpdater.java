/*
 * Coroutine body that starts a StreakStatsBinder coroutine in the scope it is given, passing along
 * the fragment, the two layouts, the three text views and the icon. create builds a fresh instance
 * with the same references and stores the scope in value. c runs create and then invokeSuspend,
 * and always returns Unit.
 */
package app.streak.calendar;

import coroutines.CoroutineLauncher;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.zalrotec.ui.fragment.calendar.StreakFragment;

public final class StreakHeaderUpdater extends u6.h_2 implements C6.p_2 {
   public final StreakFragment fragment;
   /**
    * Scope given to create; the constructor leaves it null, so invokeSuspend must run on an
    * instance made by create.
    */
   public Object value;
   public final LinearLayout leftLayout;
   public final LinearLayout rightLayout;
   public final TextView titleView;
   public final TextView statsView;
   public final TextView summaryView;
   public final ImageView iconView;

   public StreakHeaderUpdater(StreakFragment streakFragment, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, ImageView imageView, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.fragment = streakFragment;
      this.leftLayout = linearLayout;
      this.rightLayout = linearLayout2;
      this.titleView = textView;
      this.statsView = textView2;
      this.summaryView = textView3;
      this.iconView = imageView;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
      // Every view reference is carried over, so each launch binds the same views.
      StreakHeaderUpdater streakHeaderUpdater = new StreakHeaderUpdater(this.fragment, this.leftLayout, this.rightLayout, this.titleView, this.statsView, this.summaryView, this.iconView, continuation);
      streakHeaderUpdater.value = obj;
      return streakHeaderUpdater;
   }

   @Override
   public final Object c(Object obj, Object obj2) {
      StreakHeaderUpdater streakHeaderUpdater = (StreakHeaderUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // The body's result is dropped and Unit is returned.
      streakHeaderUpdater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      android.support.v4.media.session.b_2.z(obj);
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.value;
      // Hands CoroutineLauncher.launch a new StreakStatsBinder with the same fragment, layouts, text views and icon,
      // along with the scope; this body then returns.
      CoroutineLauncher.launch(coroutineScope, null, new StreakStatsBinder(this.fragment, this.leftLayout, this.rightLayout, this.titleView, this.statsView, this.summaryView, this.iconView, null), 3);
      return kotlin.Unit.INSTANCE;
   }
}
