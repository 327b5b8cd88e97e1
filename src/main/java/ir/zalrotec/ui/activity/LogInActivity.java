/*
 * Login screen activity that caps the font scale, sets up dependency injection before inflating
 * its layout, and keeps the status bar hidden while it has focus. onCreate first runs
 * injectIfNeeded, which calls the superclass onCreate and fills a saved-state holder from a lazily
 * built component manager. onDestroy later clears that holder's reference. The layout's parent
 * view gets an insets listener attached.
 */
package ir.zalrotec.ui.activity;

import P.F_2;
import P.N_2;
import P.v_2;

import Z1.f_2;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.s0_2;

import com.google.android.gms.internal.measurement.B1_2;

import d5.b_2;

import i.g_2;
import i.h_2;

import ir.zalrotec.R;

import java.util.WeakHashMap;


public final class LogInActivity extends h_2 implements b_2 {

    public static final int defaultMode = 0;
    public hilt.SavedStateHandleHolder stateHolder;
    /**
     * The field is volatile so the double-checked locking in componentManager never hands out a
     * partly built manager to another thread.
     */
    public volatile b5.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public LogInActivity() {
        i(new g_2(this, 2));
    }

    @Override
    public void attachBaseContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        float UNIT_SCALE = configuration.fontScale;
        // Limits the font scale to 1.2 on a copy of the current configuration
        Configuration newConfiguration = new Configuration(configuration);
        // A system scale of 1.5 becomes 1.2, while 0.9 stays 0.9, so large-text settings cannot
        // enlarge the layout beyond 120 percent.
        newConfiguration.fontScale = Math.min(UNIT_SCALE, 1.2f);
        Context contextWithNewConfig = context.createConfigurationContext(newConfiguration);
        super.attachBaseContext(contextWithNewConfig);
    }

    @Override
    public final Object b() {
        return componentManager().b();
    }

    @Override
    public final s0_2 c() {
        return B1_2.q(this, (s0_2) K.getValue());
    }

    @Override
    public void onCreate(Bundle bundle) {
        injectIfNeeded(bundle);
        View rootView = getLayoutInflater().inflate(R.layout.activity_log_in, null, false);
        // The root view is checked for null here, so a failed inflation raises an error naming
        // rootView before the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        setContentView((ConstraintLayout) rootView);
        View parent = findViewById(R.id.clParent);
        f_2 insetsListener = new f_2(29);
        WeakHashMap viewMap = N_2.a;
        F_2.l(parent, insetsListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hilt.SavedStateHandleHolder holder = this.stateHolder;
        if (holder != null) {
            // Clearing u on destroy drops the holder's reference so that it does not keep this
            // activity's value.
            holder.u = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // The flags are reapplied only when focus is gained; losing focus leaves them unchanged.
        if (z) {
            // Hides the status bar in sticky immersive mode
            getWindow().getDecorView().setSystemUiVisibility(5380);
        }
    }

    // Lazily creates the component manager with double-checked locking
    public final b5.b_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new b5.b_2(this, 0);
                }
            }
        }
        return componentManager;
    }

    public final void injectIfNeeded(Bundle bundle) {
        // The superclass onCreate runs here, before onCreate inflates the layout, so restored
        // state and injection are in place first.
        super.onCreate(bundle);
        Application application = getApplication();
        // A holder is obtained only when the application is a b_2; otherwise stateHolder stays
        // null, and the null check in onDestroy handles that case.
        if (application instanceof b_2) {
            hilt.SavedStateHandleHolder holder = componentManager().c();
            this.stateHolder = holder;
            // u is set only while it is null, so a holder that already has a value keeps it.
            if (holder.u == null) {
                holder.u = d();
            }
        }
    }
}
