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
import base.ContextAvailableListener as AvatarViewHolder
import base.HostActivity
import androidx.viewbinding.ViewBindings as ViewLookup
import com.google.android.gms.internal.measurement.B1_2
import app.lesson2.LessonDetailHelper as HeaderBinding
import app.lesson2.SubscriptionBinding
import common.WindowHelper
import components.ComponentManagerOwner
import hilt.ActivityComponentManager as SuppressedException2
import app.ui.handlers.LessonClickListener
import androidx.core.view.WindowInsetsControllerCompat as BarsController
import app.ui.handlers.InsetsPaddingListener as InsetsHandler
import androidx.navigation.NavController as NavigationController
import androidx.core.view.ViewCompat
import androidx.core.os.bundleOf
import kotlin.Pair as KeyValuePair
import hilt.SavedStateHandleHolder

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

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    override fun c(): s0_2 {
        return B1_2.q(this, K.value as s0_2)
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
        val headerView = ViewLookup.findChildViewById<View>(view, 2131362743)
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
        val windowInsetsControllerCompat: BarsController = BarsController(window, v2)
        windowInsetsControllerCompat.hide(1)
        windowInsetsControllerCompat.systemBarsBehavior = BarsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        val window2 = window
        val v3 = window2.decorView

        val windowInsetsControllerCompat2: BarsController = BarsController(window2, v3)
        windowInsetsControllerCompat2.isAppearanceLightStatusBars = true
        windowInsetsControllerCompat2.isAppearanceLightNavigationBars = true

        // Request insets for the root layout
        val conLessonDet = binding.root as ConstraintLayout
        ViewCompat.requestApplyInsets(conLessonDet)

        // Attach an insets listener to the content view
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(2131362369)!!, InsetsHandler(28))

        // Get the lesson_id from the intent extras
        val lessonId = intent.getIntExtra("lesson_id", -1)
        // -1 is the default for a missing extra, so a lesson id of -1 can never be passed. The
        // activity fails here rather than opening the graph without an id.
        if (lessonId == -1) {
            throw IllegalArgumentException("lesson_id was not provided to LessonActivity")
        }


        // Obtain the navigation controller from the NavHostFragment in the layout
        val navHostFragment = supportFragmentManager.findFragmentById(2131362445) as NavHostFragment
        // The graph is set only after the id check, so its start destination always receives a
        // lesson_id other than -1.
        val navController: NavigationController = navHostFragment.navController

        // Build the arguments for the start destination
        val bundle = bundleOf(
            KeyValuePair("is_level_assessment", intent.getBooleanExtra("is_level_assessment", false)),
            KeyValuePair("lesson_id", lessonId)
        )

        // Inflate the navigation graph and set it with the arguments
        navController.setGraph(
            navController.navInflater.inflate(2131820544),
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
            val windowController1 = getComponentManager().getExtrasHolder()
            windowController = windowController1
            // A value already in the holder is kept; d() is only used to fill an empty one.
            if (windowController1.value == null) {
                windowController1.value = d()
            }
        }
    }

    @JvmField
    var windowController: SavedStateHandleHolder? = null
    companion object{
        const val NO_FLAG = 0
        const val DEFAULT_MODE = 0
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
