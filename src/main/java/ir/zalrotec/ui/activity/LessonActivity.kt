package ir.zalrotec.ui.activity

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.s0_2
import androidx.navigation.fragment.NavHostFragment
import base.AvatarViewHolder
import base.HostActivity
import bindings.ViewLookup
import com.google.android.gms.internal.measurement.B1_2
import common.HeaderBinding
import app.lesson2.SubscriptionBinding
import common.WindowHelper
import component.ComponentManagerOwner
import componentmanager.SuppressedException2
import app.ui.handlers.LessonClickListener
import insets.BarsController
import listeners.InsetsHandler
import navigation.NavigationController
import navigation.PaymentErrorState
import os.BundleHelpers
import util.KeyValuePair
import viewcompat.BarsControllerApi35
import viewcompat.BarsControllerLegacy
import viewcompat.InsetsListeners
import viewcompat.MatchPracticeView
import viewcompat.ViewCompatState
import viewcompat.ViewInsets
import viewcompat.WindowInsetsHelper

/**
 * Host activity for a lesson screen.
 * It sets up edge-to-edge window insets and starts the navigation graph with the given lesson_id.
 */
class LessonActivity : HostActivity(), ComponentManagerOwner {

    lateinit var binding: SubscriptionBinding

    @Volatile
    @JvmField
    var componentManager: SuppressedException2? = null

    @JvmField
    val lock = Any()

    @JvmField
    var injected = false


    init {
        // Registered in init so the listener is in place before the context becomes available,
        // which happens before onCreate runs.
        addOnContextAvailableListener(AvatarViewHolder(this, 1))
    }

    override fun component(): Any {
        return getComponentManager().component()
    }

    override fun c(): s0_2 {
        return B1_2.q(this, defaultFactoryLazy.value as s0_2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs inside initOnCreate, so this call must stay ahead of setContentView
        // and the window setup below.
        initOnCreate(savedInstanceState)
        WindowHelper.setFitsSystemWindows(window, false)

        // Fill the window background with the app background color
        val myLesson = 2131100234
        window.setBackgroundDrawable(ColorDrawable(getColor(myLesson)))

        // Make status and navigation bars transparent
        window.statusBarColor = NO_FLAG
        window.navigationBarColor = NO_FLAG

        val view = layoutInflater.inflate(2131558428, null, false)
        val layout = view as ConstraintLayout
        val headerView = ViewLookup.findChildViewById(view, 2131362743)
        // The header is required by the binding. Without it, creation stops here with the resource
        // name in the message instead of failing later.
        if (headerView == null) {
            val resourceName = view.resources.getResourceName(2131362743)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = SubscriptionBinding(19, layout, HeaderBinding.bind(headerView))
        setContentView(layout)

        val window = window
        val v2 = window.decorView
        val windowInsetsController = MatchPracticeView(v2)
        val windowInsetsControllerCompat: BarsController =
            if (Build.VERSION.SDK_INT >= 35) BarsControllerApi35(window, windowInsetsController)
            else if (Build.VERSION.SDK_INT >= 30) WindowInsetsHelper(window, windowInsetsController)
            else BarsControllerLegacy(window, windowInsetsController)
        windowInsetsControllerCompat.hide(1)
        windowInsetsControllerCompat.setTransientBarsBehavior()
        val window2 = window
        val v3 = window2.decorView

        val windowInsetsController1 = MatchPracticeView(v3)
        val windowInsetsControllerCompat2: BarsController =
            if (Build.VERSION.SDK_INT >= 35) BarsControllerApi35(window2, windowInsetsController1)
            else if (Build.VERSION.SDK_INT >= 30) WindowInsetsHelper(window2, windowInsetsController1)
            else BarsControllerLegacy(window2, windowInsetsController1)
        windowInsetsControllerCompat2.setLightStatusBars(true)
        windowInsetsControllerCompat2.setLightNavigationBars(true)

        // Request insets for the root layout
        val conLessonDet = binding.root as ConstraintLayout
        val myFile = ViewCompatState.viewMap
        ViewInsets.requestApply(conLessonDet)

        // Attach an insets listener to the content view
        InsetsListeners.attach(findViewById<View>(2131362369), InsetsHandler(28))

        // Get the lesson_id from the intent extras
        val lessonId = intent.getIntExtra("lesson_id", -1)
        // -1 is the default for a missing extra, so a lesson id of -1 can never be passed. The
        // activity fails here rather than opening the graph without an id.
        if (lessonId == -1) {
            throw IllegalArgumentException("lesson_id was not provided to LessonActivity")
        }


        // Obtain the navigation controller from the NavHostFragment in the layout
        val navHostFragment = fragmentHost().findById(2131362445) as NavHostFragment
        // The graph is set only after the id check, so its start destination always receives a
        // lesson_id other than -1.
        val navController: NavigationController = navHostFragment.W()

        // Build the arguments for the start destination
        val bundle = BundleHelpers.bundleOf(
            KeyValuePair("lesson_id", lessonId)
        )

        // Inflate the navigation graph and set it with the arguments
        navController.graphHolder.setGraph(
            (navController.inflaterLazy.value as PaymentErrorState).inflate(2131820544),
            bundle
        )
        ((binding.header as HeaderBinding).primary as ImageView).setOnClickListener(LessonClickListener(lessonId, this))

    }

    override fun onDestroy() {
        // windowController is null when the application is not a ComponentManagerOwner, so the
        // release below is skipped in that case.
        super.onDestroy()
        // Release the value kept by the holder
        windowController?.value = null
    }

    /**
     * Returns the activity component manager instance, lazily initializing it if necessary.
     * Uses a synchronized block to ensure thread safety.
     */
    fun getComponentManager(): SuppressedException2 {
        // The @Volatile field lets this unlocked check see an instance published by another
        // thread. The second check inside the lock ensures only one SuppressedException2 is
        // created.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = SuppressedException2(this, 0)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Calls super.onCreate and gives the component holder the default creation extras.
     */
    fun initOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The holder is fetched and windowController is set only here. Otherwise windowController
        // stays null.
        if (application is ComponentManagerOwner) {
            val windowController1 = getComponentManager().holder()
            windowController = windowController1
            // A value already in the holder is kept; d() is only used to fill an empty one.
            if (windowController1.value == null) {
                windowController1.value = d()
            }
        }
    }

    @JvmField
    var windowController: MatchPracticeView? = null
    companion object{
        const val NO_FLAG = 0
    }
    /**
     * Caps the font scale at 1.2 so that any text in 'sp' units
     * cannot grow beyond 120%.
     */
    override fun attachBaseContext(newBase: Context) {
        val originalConfiguration = newBase.resources.configuration

        // Store the system font and limit it to 1.2
        val systemScale = originalConfiguration.fontScale
        // A system scale of 1.3 becomes 1.2, while 1.0 or 0.85 pass through unchanged.
        val finalScale = minOf(systemScale, 1.2f)

        // The configuration is copied so the one owned by newBase is not changed.
        val newConfiguration = Configuration(originalConfiguration).apply {
            fontScale = finalScale
        }
        val ctx = newBase.createConfigurationContext(newConfiguration)
        // Passing the derived context makes resource lookups in this activity use the capped
        // scale.
        super.attachBaseContext(ctx)
    }

}
