/*
 * Hosts the app's main screen, built around a drawer, a bottom bar and a settings panel inside the
 * drawer. onCreate first runs initHostController, which calls the superclass onCreate and attaches
 * the extras holder. It then builds a StoryPlayerBinding from the inflated layout, throwing a
 * NullPointerException that names the first required view it cannot find. Once bound, it links the
 * bottom bar and the explore menu to the navigation controller, applies inset padding, inflates
 * the settings panel and restores the reminder state. Reminder hour, minute and enabled flag live
 * in one SharedPreferences, and a start counter lives in another; both are reached through holders
 * created in the constructor. onStart, onResume and onDestroy each depend on the binding and the
 * holder set up during creation.
 */
package ir.zalrotec.ui.activity;

import explore.ExploreItemBinding;

import coroutines.CoroutineLauncher;

import P.F_2;
import P.N_2;
import P.q0_2;
import P.t0_2;
import P.v_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.preferences.protobuf.f_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;

import drawerheader.DrawerHeaderBinding;
import androidx.core.view.ViewCompat;

import components.ComponentManagerOwner;

import github.com.st235.lib_expandablebottombar.ExpandableBottomBar;

import androidx.core.content.res.ResourcesCompat;

import hilt.ActivityComponentManager;

import base.ContextAvailableListener;
import base.HostActivity;

import ir.zalrotec.R;
import ir.zalrotec.data.repository.UserRepository;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;


import lazy.SpeakingResultView;

import hilt.SavedStateHandleHolder;

import androidx.viewbinding.ViewBindings;

import r0.x_2;

import ai.AiRepository;

import databinding.StoryPlayerBinding;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.DrawerLayoutHolder;
import app.ui.handlers.InsetsPaddingListener;
import app.ui.handlers.MainMenuClickListener;
import app.ui.handlers.MainPreferenceProvider;
import handlers.ReminderSwitchJob;
import app.ui.handlers.ReminderSwitchListener;
import handlers.ResumeSyncJob;
import handlers.UserDataCollector;
import app.ui.handlers.VersionLabelUpdater;

import app.navigation.DestinationChangedListener;
import app.navigation.MenuItemClickHandler;
import app.chip.ChipCheckListener;
import sync.SyncDestinationListener;
import navclicks.NavigateClickListener;
import functions.Action;

/**
 * Implements ComponentManagerOwner, so generatedComponent can hand out the component kept by the
 * lazily created ActivityComponentManager.
 */
public final class MainActivity extends HostActivity implements ComponentManagerOwner {

    public static final int DEFAULT_MODE;
    /**
     * Stays null unless the application is a ComponentManagerOwner, because initHostController
     * assigns it only in that case; onDestroy checks for null for this reason.
     */
    public SavedStateHandleHolder extrasHolder;
    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully constructed
     * manager once another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Assigned once in onCreate, after every required view is found. onStart and closeDrawerThen
     * dereference it, so they must not run before onCreate has completed.
     */
    public StoryPlayerBinding binding;
    public AiRepository aiRepository;
    public UserRepository userRepository;
    /**
     * These three views are looked up only when the settings panel is present in the fragment
     * container; otherwise they stay null.
     */
    public ImageView streakButton;
    public ImageView dailyGoalButton;
    public TextView streakCountText;
    /**
     * Lock object used only by getComponentManager, so that at most one ActivityComponentManager
     * is ever created.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Holds the reminder preferences read through getReminderPrefs, with keys "hour", "minute" and
     * "enabled".
     */
    public final SpeakingResultView reminderPrefsLazy;
    /**
     * Holds the preferences that onStart updates, where it increments the "show_rate_us" counter.
     */
    public final SpeakingResultView onBoardingPrefsLazy;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Both holders are built here from a MainPreferenceProvider; only the selector differs (0 for
     * reminder, 2 for onboarding). Later code reads each preferences object through getValue on
     * the matching holder.
     */
    public MainActivity() {
        // Bu satır, Dagger'ın yapılandırmayı hazırlaması için sistemi kurar.
        i(new ContextAvailableListener(this, 3));

        // Kullanıcı ayarları için "Reminder" (Hatırlatıcı) veri dosyasına erişim sağlar.
        this.reminderPrefsLazy = new SpeakingResultView(new MainPreferenceProvider(this, 0));
        // Uygulama açılış ayarları için "OnBoarding" (Giriş) veri dosyasına erişim sağlar.
        this.onBoardingPrefsLazy = new SpeakingResultView(new MainPreferenceProvider(this, 2));
    }

    /**
     * The order is fixed. initHostController must run first because it performs the superclass
     * onCreate. Window setup follows, then inflation and binding, and only then the listeners,
     * since each of them reads this.binding.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initHostController(savedInstanceState);
        app.lesson2.f_2.H(getWindow(), false);
        Window window = getWindow();
        v_2 impl33 = new v_2(getWindow().getDecorView());
        int i = Build.VERSION.SDK_INT;
        // Picks an insets controller by API level: 35 or higher gets t0_2, 30 to 34 gets P.s0_2,
        // and older levels get q0_2. For example, API 33 uses P.s0_2. Whichever is chosen then
        // receives v(1) and A().
        p4.b_2 insetsController = i >= 35 ? new t0_2(window, impl33) : i >= 30 ? new P.s0_2(window, impl33) : new q0_2(window, impl33);
        insetsController.v(1);
        insetsController.A();
        // Inflated with no parent and without attaching, so the returned root stands alone; it is
        // later cast to DrawerLayout and passed to setContentView.
        View inflate = getLayoutInflater().inflate(2131558430, (ViewGroup)null, false);
        // i2 holds the ID of the root-level view being looked up, i3 does the same inside the
        // header container, and i5 inside the explore menu. When a lookup fails, control falls out
        // of the nested ifs to the throw that reads the matching variable, so the message names
        // exactly the missing view.
        int i2 = R.id.bottomBar;
        ExpandableBottomBar expandableBottomBar = (ExpandableBottomBar)ViewBindings.findChildViewById(inflate, R.id.bottomBar);
        if (expandableBottomBar != null) {
            i2 = R.id.drawerHeaderContainer;
            View viewFindChildViewById = ViewBindings.findChildViewById(inflate, R.id.drawerHeaderContainer);
            if (viewFindChildViewById != null) {
                int i3 = R.id.backButton;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(viewFindChildViewById, R.id.backButton);
                if (imageView != null) {
                    i3 = R.id.headerActions2;
                    LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(viewFindChildViewById, R.id.headerActions2);
                    if (linearLayout2 != null) {
                        i3 = R.id.profileAvatarImage;
                        ShapeableImageView shapeableImageView = (ShapeableImageView)ViewBindings.findChildViewById(viewFindChildViewById, R.id.profileAvatarImage);
                        if (shapeableImageView != null) {
                            i3 = R.id.screenTitle;
                            TextView textView = (TextView)ViewBindings.findChildViewById(viewFindChildViewById, R.id.screenTitle);
                            if (textView != null) {
                                // The header container itself is cast to LinearLayout, but only
                                // its four children go into DrawerHeaderBinding.
                                LinearLayout linearLayout = (LinearLayout)viewFindChildViewById;
                                DrawerHeaderBinding vVar = new DrawerHeaderBinding(imageView, linearLayout2, shapeableImageView, textView);
                                i2 = R.id.drawerListContainer;
                                LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.drawerListContainer);
                                if (linearLayout3 != null) {
                                    i2 = R.id.exploreMenu;
                                    View viewFindChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.exploreMenu);
                                    if (viewFindChildViewById2 != null) {
                                        int i5 = R.id.bookmarksIcon;
                                        ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(viewFindChildViewById2, R.id.bookmarksIcon);
                                        if (imageView2 != null) {
                                            i5 = R.id.downloadsIcon;
                                            ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(viewFindChildViewById2, R.id.downloadsIcon);
                                            if (imageView3 != null) {
                                                i5 = R.id.exploreIcon;
                                                ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(viewFindChildViewById2, R.id.exploreIcon);
                                                if (imageView4 != null) {
                                                    i5 = R.id.favoritesIcon;
                                                    ImageView imageView5 = (ImageView)ViewBindings.findChildViewById(viewFindChildViewById2, R.id.favoritesIcon);
                                                    if (imageView5 != null) {
                                                        i5 = R.id.menuCard;
                                                        // menuCard must exist for binding to continue, yet
                                                        // the found view is not kept in ExploreItemBinding.
                                                        if (((MaterialCardView)ViewBindings.findChildViewById(viewFindChildViewById2, R.id.menuCard)) != null) {
                                                            LinearLayout linearLayout4 = (LinearLayout)viewFindChildViewById2;
                                                            i5 = R.id.seeMoreText;
                                                            TextView textView2 = (TextView)ViewBindings.findChildViewById(viewFindChildViewById2, R.id.seeMoreText);
                                                            if (textView2 != null) {
                                                                ExploreItemBinding exploreItemBinding = new ExploreItemBinding(linearLayout4, imageView2, imageView3, imageView4, imageView5, textView2);
                                                                i2 = R.id.fragmentContainerView;
                                                                FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(inflate, R.id.fragmentContainerView);
                                                                if (frameLayout != null) {
                                                                    DrawerLayout drawerLayout = (DrawerLayout)inflate;
                                                                    i2 = R.id.main;
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(inflate, R.id.main);
                                                                    if (constraintLayout != null) {
                                                                        // The root DrawerLayout is passed twice, once as the
                                                                        // binding root and once as the drawerLayout field
                                                                        // that closeDrawerThen later reads.
                                                                        StoryPlayerBinding storyPlayerBinding = new StoryPlayerBinding(drawerLayout, expandableBottomBar, vVar, linearLayout3, exploreItemBinding, frameLayout, drawerLayout, constraintLayout);
                                                                        this.binding = storyPlayerBinding;
                                                                        setContentView(drawerLayout);
                                                                        DrawerLayout drawerLayout2 = (DrawerLayout) this.binding.root;
                                                                        WeakHashMap tagMap = N_2.a;
                                                                        // Asks the root to dispatch window insets again,
                                                                        // after the edge-to-edge window setup earlier in
                                                                        // this method.
                                                                        ViewCompat.requestApplyInsets(drawerLayout2);
                                                                        this.aiRepository = new AiRepository(this);
                                                                        // This controller is shared by the bottom bar
                                                                        // selection handler, both destination listeners and
                                                                        // the two NavigateClickListener instances on the
                                                                        // explore menu.
                                                                        final x_2 navController = a.a_2.k(this);
                                                                        ExpandableBottomBar expandableBottomBar2 = (ExpandableBottomBar) this.binding.bottomBar;
                                                                        // Selections on the bottom bar drive navigation, and
                                                                        // the destination listener below updates the bar
                                                                        // when navigation changes elsewhere.
                                                                        expandableBottomBar2.setOnItemSelectedListener(new MenuItemClickHandler(navController));
                                                                        // The destination listener reaches the bar only
                                                                        // through a WeakReference, so the controller's
                                                                        // listener list does not by itself keep the bar from
                                                                        // being garbage collected.
                                                                        final WeakReference weakReference = new WeakReference(expandableBottomBar2);
                                                                        navController.addOnDestinationChangedListener(new DestinationChangedListener(weakReference, navController));
                                                                        // The font is applied only two levels down: to
                                                                        // TextViews that are direct children of a ViewGroup
                                                                        // child of the bar. TextViews sitting directly under
                                                                        // the bar, or nested deeper, keep their typeface.
                                                                        Typeface font = ResourcesCompat.getFont(this, R.font.bnaze);
                                                                        int childCount = expandableBottomBar2.getChildCount();
                                                                        for (int i7 = 0; i7 < childCount; i7++) {
                                                                            View childAt = expandableBottomBar2.getChildAt(i7);
                                                                            if (childAt instanceof ViewGroup) {
                                                                                ViewGroup viewGroup = (ViewGroup) childAt;
                                                                                int childCount2 = viewGroup.getChildCount();
                                                                                for (int i8 = 0; i8 < childCount2; i8++) {
                                                                                    View childAt2 = viewGroup.getChildAt(i8);
                                                                                    if (childAt2 instanceof TextView) {
                                                                                        ((TextView) childAt2).setTypeface(font);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        StoryPlayerBinding storyPlayerBinding2 = this.binding;
                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) storyPlayerBinding2.main;
                                                                        // Inset padding is handled separately for the main
                                                                        // content (selector 0) and the drawer list (selector
                                                                        // 1).
                                                                        F_2.l(constraintLayout2, new InsetsPaddingListener(0));
                                                                        LinearLayout linearLayout5 = (LinearLayout) storyPlayerBinding2.drawerListContainer;
                                                                        F_2.l(linearLayout5, new InsetsPaddingListener(1));
                                                                        // A second destination listener, added after the
                                                                        // bottom bar one, so it is called after it on each
                                                                        // destination change.
                                                                        navController.addOnDestinationChangedListener(new SyncDestinationListener(1, this));
                                                                        FrameLayout frameLayout2 = (FrameLayout) this.binding.fragmentContainer;
                                                                        // Clearing first guarantees the container holds only
                                                                        // the settings panel, which the getChildAt(0) lookup
                                                                        // below relies on.
                                                                        frameLayout2.removeAllViews();
                                                                        frameLayout2.addView(LayoutInflater.from(this).inflate(R.layout.layout_drawer_settings, (ViewGroup)frameLayout2, false));
                                                                        // The channel ID "study_reminder_channel" is
                                                                        // registered with IMPORTANCE_HIGH on every onCreate;
                                                                        // the user-visible name and description come from
                                                                        // the escaped string constants.
                                                                        Object systemService = getSystemService(NotificationManager.class);
                                                                        NotificationManager notificationManager = (NotificationManager) systemService;
                                                                        NotificationChannel notificationChannel = new NotificationChannel("study_reminder_channel", "\u06cc\u0627\u062f\u0622\u0648\u0631 \u0645\u0637\u0627\u0644\u0639\u0647", NotificationManager.IMPORTANCE_HIGH);
                                                                        notificationChannel.setDescription("\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627\u06cc \u06cc\u0627\u062f\u0622\u0648\u0631 \u0645\u0637\u0627\u0644\u0639\u0647\u200c\u06cc \u0631\u0648\u0632\u0627\u0646\u0647");
                                                                        notificationManager.createNotificationChannel(notificationChannel);
                                                                        // If the container has no child, all settings wiring
                                                                        // is skipped and the streak and goal fields stay
                                                                        // null.
                                                                        View childAt3 = ((FrameLayout) this.binding.fragmentContainer).getChildAt(0);
                                                                        if (childAt3 != null) {
                                                                            View viewFindViewById = childAt3.findViewById(R.id.reminderTimeItem);
                                                                            TextView textView3 = (TextView)childAt3.findViewById(R.id.reminderTimeText);
                                                                            MaterialSwitch materialSwitch = (MaterialSwitch)childAt3.findViewById(R.id.reminderSwitch);
                                                                            View viewFindViewById2 = (MaterialCardView)childAt3.findViewById(R.id.aboutAppCard);
                                                                            View viewFindViewById3 = (TextView)childAt3.findViewById(R.id.aboutAppText);
                                                                            View viewFindViewById4 = childAt3.findViewById(R.id.rateUsItem);
                                                                            View viewFindViewById5 = childAt3.findViewById(R.id.shareAppItem);
                                                                            View viewFindViewById6 = childAt3.findViewById(R.id.supportDevItem);
                                                                            TextView textView4 = (TextView)childAt3.findViewById(R.id.appVersionText);
                                                                            this.streakButton = (ImageView) childAt3.findViewById(R.id.btnStreak);
                                                                            this.dailyGoalButton = (ImageView) childAt3.findViewById(R.id.btnDailyGoal);
                                                                            this.streakCountText = (TextView) childAt3.findViewById(R.id.txtStreakCount);
                                                                            // The streak button gets selector 11 of the shared
                                                                            // MainMenuClickListener. dailyGoalButton and
                                                                            // streakCountText are only stored here.
                                                                            this.streakButton.setOnClickListener(new MainMenuClickListener(this, 11));
                                                                            // The version label is filled in by a coroutine in
                                                                            // the activity's lifecycle scope rather than
                                                                            // synchronously.
                                                                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new VersionLabelUpdater(textView4, null), 3);
                                                                            // This switch is optional and null-checked, unlike
                                                                            // reminderSwitch, which is used below without a
                                                                            // check.
                                                                            MaterialSwitch materialSwitch2 = (MaterialSwitch)childAt3.findViewById(R.id.dailyStudyNotificationSwitch);
                                                                            if (materialSwitch2 != null) {
                                                                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ReminderSwitchJob(this, materialSwitch2, null), 3);
                                                                                materialSwitch2.setOnCheckedChangeListener(new ChipCheckListener(this, 1));
                                                                            }
                                                                            //  دکمه اشتراک گذاری اپ
                                                                            viewFindViewById5.setOnClickListener(new MainMenuClickListener(this,  2));
                                                                            //  دکمه پشتیبانی اپ
                                                                            viewFindViewById6.setOnClickListener(new MainMenuClickListener(this,  3));
                                                                            //  دکمه امتیازدهی
                                                                            viewFindViewById4.setOnClickListener(new MainMenuClickListener(this,  4));

                                                                            // تنظیم نمایشی ساعت  (زمان از پیش ذخیره شده)
                                                                            textView3.setText(formatTime(getHour(),getReminderPrefs().getInt("minute", 0)));

                                                                            // تنظیم وضعیت اولیه سوییچ یادآور
                                                                            materialSwitch.setChecked(getReminderPrefs().getBoolean("enabled", false));

                                                                            // اگر یادآور فعال بود، یادآور را دوباره زمان‌بندی کن
                                                                            if (getReminderPrefs().getBoolean("enabled", false)) {
                                                                                // With no saved values, getHour returns 10 and
                                                                                // minute defaults to 0, so an enabled reminder is
                                                                                // scheduled for 10:00. Rescheduling on each onCreate
                                                                                // restores the stored time after the activity is
                                                                                // recreated.
                                                                                app.reminder.ReminderScheduler.schedule(this, getHour(), getReminderPrefs().getInt("minute", 0));
                                                                            }

                                                                            // The handler receives both the time label and the
                                                                            // switch, so it can update both.
                                                                            viewFindViewById.setOnClickListener(new ActionClickListener(this, textView3, materialSwitch, 0));

                                                                            // Registered after setChecked has restored the saved
                                                                            // state, so restoring the initial value does not
                                                                            // invoke ReminderSwitchListener.
                                                                            materialSwitch.setOnCheckedChangeListener(new ReminderSwitchListener(this, textView3));

                                                                            // با کلیک روی بخش' درباره برنامه'
                                                                            viewFindViewById2.setOnClickListener(new MainMenuClickListener(this, 5));
                                                                            // The about card and its text get different
                                                                            // selectors (5 and 6) of the same listener class.
                                                                            viewFindViewById3.setOnClickListener(new MainMenuClickListener(this,  6));
                                                                        }

                                                                        ((ImageView) ((DrawerHeaderBinding) this.binding.drawerHeader).backButton).setOnClickListener(new MainMenuClickListener(this, 7));
                                                                        ((LinearLayout) ((DrawerHeaderBinding) this.binding.drawerHeader).headerActions).setOnClickListener(new MainMenuClickListener(this, 8));
                                                                        ((ShapeableImageView) ((DrawerHeaderBinding) this.binding.drawerHeader).profileAvatar).setOnClickListener(new MainMenuClickListener(this, 9));
                                                                        // Collects user data in the lifecycle scope once the
                                                                        // drawer header listeners are in place.
                                                                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new UserDataCollector(this, null), 3);
                                                                        ((ImageView) ((ExploreItemBinding) this.binding.exploreMenu).favoritesIcon).setOnClickListener(new MainMenuClickListener(this, 10));
                                                                        ((ImageView) ((ExploreItemBinding) this.binding.exploreMenu).exploreIcon).setOnClickListener(new NavigateClickListener(navController, 2));
                                                                        ((TextView) ((ExploreItemBinding) this.binding.exploreMenu).seeMoreText).setOnClickListener(new NavigateClickListener(navController, 3));
                                                                        ((ImageView) ((ExploreItemBinding) this.binding.exploreMenu).downloadsIcon).setOnClickListener(new MainMenuClickListener(this, 1));

                                                                        // The only way out of onCreate without an exception;
                                                                        // every failed lookup falls through to one of the
                                                                        // throws below.
                                                                        return;
                                                                    }
                                                                }
                                                                // Reached when fragmentContainerView or main is
                                                                // missing; i2 names whichever failed.
                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when an explore menu child is missing. The name
                                        // is resolved through that menu view's resources, using
                                        // i5.
                                        throw new NullPointerException("Missing required view with ID: ".concat(viewFindChildViewById2.getResources().getResourceName(i5)));
                                    }
                                }
                                // Reached when drawerListContainer or exploreMenu is missing, with
                                // i2 naming the failed ID.
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                            }
                        }
                    }
                }
                // Reached when a header child is missing; i3 names it, resolved through the header
                // container's resources.
                throw new NullPointerException("Missing required view with ID: ".concat(viewFindChildViewById.getResources().getResourceName(i3)));
            }
        }
        // Reached when bottomBar or drawerHeaderContainer is missing; i2 still holds whichever
        // lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Releases the holder's u reference that initHostController filled. The null check covers
     * applications that are not ComponentManagerOwner, where extrasHolder is never set.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder matchpracticeview = this.extrasHolder;
        if (matchpracticeview != null) {
            matchpracticeview.u = null;
        }
    }

    /**
     * Starts ResumeSyncJob in the lifecycle scope on every resume, including the first one after
     * onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ResumeSyncJob(this, null), 3);
    }

    /**
     * Relies on onCreate having set binding. The bookmarks listener (selector 0) is attached again
     * on every start rather than once in onCreate.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ((ImageView) ((ExploreItemBinding) this.binding.exploreMenu).bookmarksIcon).setOnClickListener(new MainMenuClickListener(this, 0));
        SpeakingResultView speakingResultView = this.onBoardingPrefsLazy;
        SharedPreferences onBoardingPrefs = (SharedPreferences) speakingResultView.getValue();
        SharedPreferences.Editor editor = onBoardingPrefs.edit();
        // Reads the current count and writes back one more. For example, a stored 4 becomes 5, and
        // a missing key counts as 0, so the first start stores 1. apply writes asynchronously.
        editor.putInt("show_rate_us", ((SharedPreferences) speakingResultView.getValue()).getInt("show_rate_us", 0) + 1);
        editor.apply();
    }

    /**
     * Defaults to 10 when no hour has been saved; the matching minute default elsewhere is 0.
     */
    public final int getHour() {
        return getReminderPrefs().getInt("hour", 10);
    }

    /**
     * Performs the superclass onCreate, so the overriding onCreate must call this before anything
     * else. The holder's u is filled only when empty, so an existing value is kept.
     */
    public final void initHostController(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentManagerOwner) {
            SavedStateHandleHolder matchpracticeview = getComponentManager().getExtrasHolder();
            this.extrasHolder = matchpracticeview;
            if (matchpracticeview.u == null) {
                matchpracticeview.u = d();
            }
        }
    }

    // Double-checked lazy creation of the Hilt component manager
    public final ActivityComponentManager getComponentManager() {
        // The outer check skips locking once the manager exists. The inner check, done under
        // componentLock, stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this, 0);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the component manager, which creates itself on first use.
        return getComponentManager().generatedComponent();
    }

    @Override
    public final s0_2 c() {
        return B1_2.q(this, (s0_2) K.getValue());
    }

    /**
     * Caps the font scale before the base context is attached, so every resource this activity
     * loads uses the capped value. For example, a system scale of 1.5 becomes 1.2, while 1.0 stays
     * 1.0.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        // کار A: کنترل فونت سراسری
        float customScale = 1.2f;

        Configuration configuration = newBase.getResources().getConfiguration();
        // محدود کردن سایز به حداکثر ۱.۲
        float newScale = Math.min(configuration.fontScale, customScale);
        // Copies the configuration so the capped scale goes only into the new context, leaving the
        // configuration of newBase unchanged.
        Configuration scaledConfiguration = new Configuration(configuration);
        scaledConfiguration.fontScale = newScale;

        // اعمال تغییرات روی Context اصلی
        Context context = newBase.createConfigurationContext(scaledConfiguration);
        // Receives the derived context in place of newBase.
        super.attachBaseContext(context);
    }

    public final SharedPreferences getReminderPrefs() {
        // Casts the holder's value on every call, so callers such as getHour and onCreate each go
        // through getValue.
        return (SharedPreferences) reminderPrefsLazy.getValue();
    }

    /**
     * If the drawer is not open, the action runs immediately on the calling thread. Otherwise the
     * action is handed to a DrawerLayoutHolder listener registered before closeDrawers, and is not
     * invoked here.
     */
    public final void closeDrawerThen(C6.a_2 action) {
        DrawerLayout drawerLayout = (DrawerLayout) this.binding.drawerLayout;
        LinearLayout linearLayout = (LinearLayout) this.binding.drawerListContainer;
        int i = 8388611;
        if (!drawerLayout.isDrawerOpen(i)) {
            action.invoke();
            return;
        }

        DrawerLayoutHolder drawerLayouthandler = new DrawerLayoutHolder(linearLayout, drawerLayout, action);
        drawerLayout.addDrawerListener(drawerLayouthandler);
        drawerLayout.closeDrawers();
    }

    /**
     * Values from 0 to 9 are passed with "0" to f_2.l, while larger values use String.valueOf; the
     * two parts are joined with ":". For example, hour 14 and minute 30 give "14:30".
     */
    public static final String formatTime(int hour, int minute){
        String str = hour < 10 ? f_2.l(hour, "0") : String.valueOf(hour);
        return str + ":" + (minute < 10 ? f_2.l(minute, "0") : String.valueOf(minute));
    }

}
