/*
 * Opens the app. onCreate draws edge to edge and, on Android 13 and later, asks for the
 * notification permission when it isn't granted. It then attaches two observers to the
 * AppVersionViewModel and starts one of two version checks, depending on whether the network is
 * connected. navigateByAuthToken, when invoked, opens MainActivity if the stored token's exp claim
 * is still in the future and LogInActivity otherwise, finishing this activity either way. The
 * permission launcher is registered in the constructor, and a lock guards the lazily created
 * component that backs b() and initComponent.
 */
package ir.zalrotec.ui.activity;

import coroutines.CoroutineLauncher;
import B2.m_2;

import D6.s_2;

import L6.k;


import P.q0_2;
import P.t0_2;
import P.v_2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.s0_2;

import com.google.android.gms.internal.measurement.B1_2;

import d.j;

import app.lesson2.f_2;

import d5.b_2;

import app.ui.handlers.SplashActionProvider;
import app.ui.handlers.SplashVersionHandler;

import i.g_2;
import i.h_2;

import ir.zalrotec.R;

import java.util.List;

import observers.ObserverAdapter;

import org.json.JSONObject;

import app.practice2.AppVersionCheck;
import app.practice2.AppVersionFlagCheck;
import app.practice2.AppVersionViewModel;

public final class SplashActivity extends h_2 implements b_2 {

    public static final int initialValue = 0;

    public volatile b5.b_2 componentManager;

    public final Object lock = new Object();
    public boolean componentInjected = false;
    public boolean isLaunched = false;
    public hilt.SavedStateHandleHolder insetsHelper;

    /**
     * Created in the constructor because result launchers must be registered before the activity
     * reaches STARTED; the counter A gives the registry key a unique suffix.
     */
    public final f.h_2 permissionLauncher;
    /**
     * Set when onCreate launches the permission request.
     */
    public boolean notificationPermissionRequested;
    public final m_2 viewModel;

    public SplashActivity() {
        super();

        i(new g_2(this, 5));

        SplashActionProvider factoryProducer = new SplashActionProvider(this, 0);
        viewModel = new m_2(s_2.a(AppVersionViewModel.class), new SplashActionProvider(this, 1), factoryProducer, new SplashActionProvider(this, 2));

        g.a_2 contract = new g.a_2(1);
        results.ResultHandler callback = new results.ResultHandler(this);

        j registry = B;

        String key = "activity_rq#" + A.getAndIncrement();
        this.permissionLauncher = registry.c(key, this, contract, callback);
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
        // Edge-to-edge: let status/nav bars be transparent
        f_2.H(getWindow(), false);
        // The bars are made transparent so that content drawn edge to edge shows through them.
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        getWindow().setNavigationBarColor(android.graphics.Color.TRANSPARENT);

        // Render into the display cutout area
        getWindow().getAttributes().layoutInDisplayCutoutMode =
                android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        v_2 insetsHolder = new v_2(decorView);
        p4.b_2 ctrl;

        if (Build.VERSION.SDK_INT >= 35) { // API 35 (Android 15)
            ctrl = new t0_2(window, insetsHolder);
        } else if (Build.VERSION.SDK_INT >= 30) { // API 30 (Android 11)
            ctrl = new P.s0_2(window, insetsHolder);
        } else {
            ctrl = new q0_2(window, insetsHolder);
        }

        ctrl.A();
        ctrl.v(3);

        // initComponent calls super.onCreate here, after the window setup and before
        // setContentView.
        initComponent(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // Request notification permission on Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int permissionState = F.a_2.a(
                    this,
                    "android.permission.POST_NOTIFICATIONS"
            );
            if (permissionState != 0) { // PERMISSION_GRANTED = 0
                notificationPermissionRequested = true;
                permissionLauncher.a("android.permission.POST_NOTIFICATIONS");
            }
        }

        // Connectivity is read once, before any observer is attached, and this snapshot alone
        // picks which check is launched below.
        boolean isConnected = ((Boolean) ((AppVersionViewModel) viewModel.getValue())
                .network.connected.getValue()).booleanValue();

        ((AppVersionViewModel) viewModel.getValue())
                .appVersion.d(
                this,
                new ObserverAdapter(new SplashVersionHandler(this, 0), 5)
        );
        ((AppVersionViewModel) viewModel.getValue())
                .networkState.d(
                this,
                new ObserverAdapter(new SplashVersionHandler(this, 1), 5)
        );

        // Both checks run in the view model's scope, so they survive a configuration change of
        // this activity and stop when the view model is cleared.
        if (isConnected) {
            AppVersionViewModel model = (AppVersionViewModel) viewModel.getValue();
            CoroutineLauncher.launch(
                    ViewModelKt.getViewModelScope(model),
                    null,
                    new AppVersionCheck(model, null),
                    3
            );
        } else {
            AppVersionViewModel model = (AppVersionViewModel) viewModel.getValue();
            AppVersionFlagCheck flagCheck =
                    new AppVersionFlagCheck(model, null);
            CoroutineLauncher.launch(
                    ViewModelKt.getViewModelScope(model),
                    null,
                    flagCheck,
                    3
            );
        }
    }

    /**
     * Double-checked locking on the volatile field, so at most one instance is created even when
     * threads race.
     */
    public final b5.b_2 getComponent() {
        if (componentManager == null) {
            Object localLock = lock;
            synchronized (localLock) {
                if (componentManager == null) {
                    componentManager = new b5.b_2(this, 0);
                }
            }
        }
        return componentManager;
    }

    /**
     * Calls super.onCreate. Then, only for an application implementing b_2, it fills the helper's
     * u field with d() if u is unset; onDestroy clears it.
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
     * u is cleared after super.onDestroy. insetsHelper stays null when the application doesn't
     * implement b_2, which is why it is checked.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (insetsHelper != null) {
            insetsHelper.u = null;
        }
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
     * Chooses the next screen from the token stored under authToken in the private auth
     * preferences; a missing or empty token goes straight to login.
     */
    public final void navigateByAuthToken() {
        android.content.SharedPreferences prefs = getSharedPreferences("auth", 0);
        String token = prefs.getString("authToken", null);

        if (token == null || token.length() == 0) {
            navigateToLogin();
            return;
        }

        // The token counts as valid while the "exp" claim of its payload lies in the future
        boolean tokenValid = false;
        try {
            List parts = k.Y(token, new String[]{"."});
            // The token must yield exactly three parts. The middle one is the payload, decoded
            // with flags 10 (URL_SAFE 8 plus NO_WRAP 2) and read as UTF-8 JSON.
            if (parts.size() == 3) {
                String payloadJson = new String(
                        Base64.decode((String) parts.get(1), 10),
                        kotlin.text.Charsets.UTF_8
                );

                // exp is in seconds, so the clock is divided by 1000 before the comparison. With
                // now at 1700000000 and exp at 1700000100 the token is valid; at or after exp it
                // is not.
                long exp = new JSONObject(payloadJson).getLong("exp");
                long currentTime = System.currentTimeMillis() / 1000L;

                tokenValid = currentTime < exp;
            }
        } catch (Exception ignored) {
            tokenValid = false;
        }

        if (tokenValid) {
            navigateToMain();
        } else {
            navigateToLogin();
        }
    }

    /**
     * finish removes the splash screen from the back stack, so Back does not return to it.
     */
    private void navigateToLogin() {
        startActivity(
                new Intent(this, LogInActivity.class)
        );
        finish();
    }

    /**
     * Also finishes the splash screen, so Back from the main screen leaves the app instead of
     * returning here.
     */
    private void navigateToMain() {
        startActivity(
                new Intent(this, MainActivity.class)
        );
        finish();
    }
}
