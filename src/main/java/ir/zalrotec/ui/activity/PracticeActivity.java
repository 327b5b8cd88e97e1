/*
 * Runs a paged practice session: a ViewPager2 with swiping turned off shows the pages of a
 * PracticePagerAdapter, and the activity moves forward only through goToNextPage, which runs when
 * a page reports an answer. For level assessments, startTimer runs a 20-second countdown that
 * ticks every 200 ms on the current page. currentPage starts at -1, and the lifecycle callbacks
 * act only while it is a valid index: they mark that page inactive and cancel the timer on pause
 * and destroy, and reactivate it with a fresh countdown on resume. Views are bound by hand in
 * onCreate, which throws if any required view is absent, and a lock guards the lazily created
 * component that backs b() and initComponent.
 */
package ir.zalrotec.ui.activity;

import coroutines.CoroutineLauncher;
import B2.m_2;

import D6.s_2;

import P.D_2;
import P.F_2;
import P.q0_2;
import P.t0_2;
import P.v_2;

import app.ui.adapter.PracticePagerAdapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.StoryPlayerBinding;

import app.practice.ui.ClickDispatcher2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import d5.b_2;

import handlers.ActivityCollector;
import app.ui.handlers.InsetsPaddingListener;
import app.ui.handlers.PracticeActionProvider;
import app.ui.handlers.PracticeCountdownTimer;
import app.ui.handlers.PracticeFragmentCallbacks;
import handlers.PracticeStateCollector;

import i.g_2;
import i.h_2;

import ir.zalrotec.R;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import pager.PageChangeListener;

import app.practice.PracticeFragment;
import practice.PracticeHost;

import q3.e_2;

import app.practice2.LessonPracticeViewModel;

import app.base.Activable;

public final class PracticeActivity extends h_2 implements PracticeHost, b_2 {

    /**
     * Length of one countdown in milliseconds; startTimer resets the label to 20", which matches
     * this 20000 ms value, so the two must change together.
     */
    public final long timeoutMillis;
    /**
     * Interval between ticks: 20000 / 200 gives 100 ticks over one full countdown.
     */
    public final long tickIntervalMillis;
    /**
     * Marked volatile so that the unlocked first read in getComponent sees an instance another
     * thread has fully published; it is only written while holding lock.
     */
    public volatile b5.b_2 componentManager;
    public final Object lock = new Object();
    public boolean componentInjected = false;

    public final m_2 viewModel;
    public StoryPlayerBinding binding;
    public PracticePagerAdapter pagerAdapter;
    public boolean pageCompleted;
    /**
     * Index of the page treated as current; -1 means none, and onResume, onPause and onDestroy
     * only act when the value lies inside the adapter's range.
     */
    public int currentPage = -1;
    /**
     * Holds the running countdown, or null when none is running; cancelTimer always clears it, so
     * a cancelled timer is never cancelled again through this field.
     */
    public CountDownTimer countDownTimer;
    /**
     * When true, startTimer returns without showing or starting a countdown.
     */
    public boolean timerSuppressed;
    /** Set once the result dialog has been shown, so it is shown a single time. */
    public boolean isAnimating;

    /**
     * Registered with the fragment manager in onCreate and unregistered in onDestroy, so the same
     * instance must be used for both calls.
     */
    public final PracticeFragmentCallbacks fragmentListener;
    public final PageChangeListener pageChangeCallback;
    public hilt.SavedStateHandleHolder insetsHelper;

    /**
     * The listeners are built here so that the instances registered in onCreate are the ones
     * removed in onDestroy.
     */
    public PracticeActivity() {
        super();

        i(new g_2(this, 4));

        PracticeActionProvider factoryProducer = new PracticeActionProvider(this, 0);
        viewModel = new m_2(s_2.a(LessonPracticeViewModel.class), new PracticeActionProvider(this, 1), factoryProducer, new PracticeActionProvider(this, 2));
        timeoutMillis = 20000L;
        tickIntervalMillis = 200L;

        fragmentListener = new PracticeFragmentCallbacks(this);
        pageChangeCallback = new PageChangeListener(4, this);
    }

    /**
     * Resolves the view model through the delegate held in viewModel and casts it to
     * LessonPracticeViewModel.
     */
    public final LessonPracticeViewModel getViewModel() {
        return (LessonPracticeViewModel) viewModel.getValue();
    }

    /**
     * Sets the active flag on the page fragment at index and, when that fragment has an active
     * view, on the view as well. Out-of-range indexes are ignored, as are pages whose fragment is
     * missing or is not a PracticeFragment, so callers can pass currentPage without checking
     * whether its fragment exists yet.
     */
    public final void setPageActive(int index, boolean active) {
        if (index < 0 || index >= pagerAdapter.itemIds.size()) {
            return;
        }

        // ViewPager2 tags its fragments with "f" + item id
        String tag = "f" + pagerAdapter.d(index);
        androidx.fragment.app.Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        PracticeFragment practiceFragment = fragment instanceof PracticeFragment
                ? (PracticeFragment) fragment
                : null;
        if (practiceFragment != null) {
            practiceFragment.active = active;
            Activable view = practiceFragment.activeView;
            if (view != null) {
                view.setActive(active);
            }
        }
    }

    /**
     * Advances one page, clamped to the last one. With 5 pages and current item 4, nextPage is 5,
     * which is greater than lastIndex 4, so the target stays 4. With no pages, lastIndex would be
     * -1 and is raised to 0.
     */
    public final void goToNextPage() {
        int current = ((ViewPager2) binding.pager).getCurrentItem();
        int nextPage = current + 1;
        int lastIndex = pagerAdapter.itemIds.size() - 1;
        if (lastIndex < 0) {
            lastIndex = 0;
        }

        int target = nextPage > lastIndex ? lastIndex : nextPage;
        ((ViewPager2) binding.pager).setCurrentItem(target);
    }

    /**
     * A page has been answered (its fragment recorded the answer in the view model): move on.
     */
    @Override
    public final void onPracticeAnswered() {
        goToNextPage();
    }

    /**
     * Starts a fresh countdown for the page at index: it shows the container, resets progress to 0
     * and resets the label. The previous timer is cancelled first so two countdowns never run at
     * once. An out-of-range index or a suppressed timer leaves everything unchanged.
     */
    public final void startTimer(int index) {
        if (index < 0 || index >= pagerAdapter.itemIds.size() || timerSuppressed) {
            return;
        }

        ((LinearLayout) binding.timerContainer).setVisibility(View.VISIBLE);
        ((CircularProgressIndicator) binding.circularProgress).setProgress(0);
        ((TextView) binding.timerText).setText("20\"");
        cancelTimer();
        countDownTimer = new PracticeCountdownTimer(this, index, timeoutMillis, tickIntervalMillis).start();
    }

    /**
     * Works when no timer is running; the field is cleared either way.
     */
    public final void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        android.content.res.Configuration config = newBase.getResources().getConfiguration();
        
        float maxFontScale = 1.2f;
        float limitedFontScale = Math.min(config.fontScale, maxFontScale);
        
        android.content.res.Configuration newConfig = new android.content.res.Configuration(config);
        newConfig.fontScale = limitedFontScale;
        
        Context context = newBase.createConfigurationContext(newConfig);
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // initComponent runs super.onCreate, so the base class is set up before any view is
        // inflated.
        initComponent(savedInstanceState);
        d1.f_2.H(getWindow(), false);

        View rootView = getLayoutInflater().inflate(
                R.layout.activity_story_player,
                null,
                false
        );

        View view = rootView;

        // Each required view is looked up in turn, and missingId always holds the id currently
        // being sought. When a lookup returns null, control falls out of the nesting to the throw
        // below with that id.
        int missingId = R.id.btn_back;
        View backButton = e_2.m(view, missingId);
        if (backButton != null) {
            ImageView ivClose = (ImageView) backButton;

            missingId = R.id.circular_progress;
            View progressIndicator = e_2.m(view, missingId);
            if (progressIndicator != null) {
                CircularProgressIndicator progressSm = (CircularProgressIndicator) progressIndicator;

                missingId = R.id.header_inset_container;
                View headerInsetView = e_2.m(view, missingId);
                if (headerInsetView != null) {
                    ConstraintLayout containerTop = (ConstraintLayout) headerInsetView;

                    missingId = R.id.ll_story_timer;
                    View llStoryTimerView = e_2.m(view, missingId);
                    if (llStoryTimerView != null) {
                        LinearLayout llStoryTimer1 = (LinearLayout) llStoryTimerView;
                        LinearLayout root = (LinearLayout) rootView;

                        missingId = R.id.progress_bar;
                        View progressBarView = e_2.m(view, missingId);
                        if (progressBarView != null) {
                            LinearProgressIndicator progressBar1 = (LinearProgressIndicator) progressBarView;

                            missingId = R.id.tv_chart_name;
                            View chartNameView = e_2.m(view, missingId);
                            if (chartNameView != null) {
                                TextView tvChartName1 = (TextView) chartNameView;

                                missingId = R.id.tv_sm;
                                View tvSmView = e_2.m(view, missingId);
                                if (tvSmView != null) {
                                    TextView tvSm1 = (TextView) tvSmView;

                                    missingId = R.id.vp_lessons;
                                    View vpLessonsView = e_2.m(view, missingId);
                                    if (vpLessonsView != null) {
                                        ViewPager2 vpLessons1 = (ViewPager2) vpLessonsView;

                                        binding = new StoryPlayerBinding(
                                                root,
                                                ivClose,
                                                progressSm,
                                                llStoryTimer1,
                                                progressBar1,
                                                tvChartName1,
                                                tvSm1,
                                                vpLessons1
                                        );
                                        setContentView(root);


                                        Window window = getWindow();
                                        
                                        View decorView = getWindow().getDecorView();
                                        v_2 insetsHolder = new v_2(decorView);

                                        p4.b_2 insetsController;
                                        if (Build.VERSION.SDK_INT >= 35) {
                                            insetsController = new t0_2(window, insetsHolder);
                                        } else if (Build.VERSION.SDK_INT >= 30) {
                                            insetsController = new P.s0_2(window, insetsHolder);
                                        } else {
                                            insetsController = new q0_2(window, insetsHolder);
                                        }

                                        insetsController.v(1);
                                        insetsController.A();

                                        // Registered before the adapter is attached, so the
                                        // callbacks are in place when the first page fragments are
                                        // created; true extends them to child fragment managers.
                                        getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentListener, true);
                                        
                                        D_2.c((LinearLayout) binding.root);

                                        View rootContent = findViewById(2131362369);
                                        F_2.l(
                                                rootContent,
                                                new InsetsPaddingListener(2)
                                        );

                                        ((ImageView) binding.backButton).setOnClickListener(
                                                new ClickDispatcher2(17, this)
                                        );

                                        PracticePagerAdapter adapter = new PracticePagerAdapter(this);
                                        pagerAdapter = adapter;

                                        ((ViewPager2) binding.pager).setAdapter(adapter);
                                        ((ViewPager2) binding.pager).setOffscreenPageLimit(2);
                                        ((ViewPager2) binding.pager).registerOnPageChangeCallback(pageChangeCallback);
                                        ((ViewPager2) binding.pager).setUserInputEnabled(false);

                                        // The countdown area is visible only for level
                                        // assessments; GONE removes it from the layout otherwise.
                                        if (getViewModel().isLevelAssessment) {
                                            ((LinearLayout) binding.timerContainer).setVisibility(View.VISIBLE);
                                        } else {
                                            ((LinearLayout) binding.timerContainer).setVisibility(View.GONE);
                                        }

                                        // Both coroutines run in the activity's lifecycle scope,
                                        // so they are cancelled when the activity is destroyed.
                                        CoroutineLauncher.launch(
                                                LifecycleOwnerKt.getLifecycleScope(this),
                                                null,
                                                new PracticeStateCollector(this, null),
                                                3
                                        );

                                        CoroutineLauncher.launch(
                                                LifecycleOwnerKt.getLifecycleScope(this),
                                                null,
                                                new ActivityCollector(this, null),
                                                3
                                        );

                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed; the resource name of missingId makes the exception
        // identify the absent view.
        String missingName = rootView.getResources().getResourceName(missingId);

        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Removes the listeners, deactivates the current page and stops the timer before releaseHelper
     * calls super.onDestroy, so the base class is torn down last.
     */
    @Override
    public final void onDestroy() {
        ((ViewPager2) binding.pager).unregisterOnPageChangeCallback(pageChangeCallback);
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentListener);
        int pageCount = pagerAdapter.itemIds.size();

        if (currentPage >= 0 && currentPage < pageCount) {
            setPageActive(currentPage, false);
        }

        cancelTimer();
        releaseHelper();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reactivates the current page after super.onResume. For level assessments the countdown
        // restarts from zero, because onPause cancelled the earlier one and startTimer resets the
        // progress.
        int pageCount = pagerAdapter.itemIds.size();

        if (currentPage >= 0 && currentPage < pageCount) {
            setPageActive(currentPage, true);
            if (getViewModel().isLevelAssessment) {
                startTimer(currentPage);
            }
        }
    }

    @Override
    public final void onPause() {
        // Deactivates the page and cancels the timer before super.onPause, so the countdown does
        // not keep running while the activity is paused.
        int pageCount = pagerAdapter.itemIds.size();

        if (currentPage >= 0 && currentPage < pageCount) {
            setPageActive(currentPage, false);
        }

        cancelTimer();
        super.onPause();
    }

    @Override
    public final Object b() {
        return getComponent().b();
    }

    @Override
    public final s0_2 c() {
        return B1_2.q(
                this,
                (s0_2) K.getValue()
        );
    }

    /**
     * Double-checked locking: the unlocked null check avoids taking lock on every call, and the
     * second check inside the block ensures only one instance is created when two threads race.
     */
    public final b5.b_2 getComponent() {
        if (componentManager == null) {
            Object lockObject = lock;
            synchronized (lockObject) {
                if (componentManager == null) {
                    componentManager = new b5.b_2(this, 0);
                }
            }
        }
        return componentManager;
    }

    /**
     * Calls super.onCreate. Then, only when the application implements b_2, it takes insetsHelper
     * from the component and fills its u field with d() if u is unset; releaseHelper clears u
     * again.
     */
    public final void initComponent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getApplication() instanceof b_2) {
            insetsHelper = getComponent().c();

            if (insetsHelper.u == null) {
                insetsHelper.u = d();
            }
        }
    }

    /**
     * Serves as the tail of onDestroy: super.onDestroy runs first, then u is cleared. The null
     * check covers applications that don't implement b_2, for which initComponent never set
     * insetsHelper.
     */
    public final void releaseHelper() {
        super.onDestroy();

        if (insetsHelper != null) {
            insetsHelper.u = null;
        }
    }
}
