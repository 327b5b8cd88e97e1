package ir.zalrotec;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.ApiServer;

/**
 * Runs the app as a phone would under Robolectric: the API stand-in on 127.0.0.1 with the app's API
 * setting pointed at it, activities built from the intents the app starts, and the screen read back
 * as its visible texts or drawn into a PNG.
 */
public final class AppDriver {
    public static ApiServer server;

    /**
     * Starts the stand-in once per JVM and points the app's API base URL at it; the notification
     * permission counts as granted, as on a phone where the user allowed it.
     */
    public static ApiServer server() throws IOException {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        online(true);
        if (server == null) {
            server = new ApiServer();
            System.setProperty("zalrotec.api.url", server.start(0));
        }
        return server;
    }

    /**
     * WorkManager as its startup initializer starts it, for this test's app: its instance sits in
     * static fields that outlive one test's app and database.
     */
    public static void freshWorkManager() {
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDelegatedInstance", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance", null);
        androidx.work.WorkManager.initialize(RuntimeEnvironment.getApplication(), new androidx.work.Configuration.Builder().build());
    }

    /** Signs the phone in as the stand-in's user of this number: its token where the app reads it. */
    public static void signIn(String phone) throws IOException {
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", android.content.Context.MODE_PRIVATE)
                .edit().putString("authToken", server().tokenFor(phone)).commit();
    }

    /** Gives the phone's networks validated Wi-Fi internet, or takes it away. */
    public static void online(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            Shadows.shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        for (Network n : cm.getAllNetworks()) {
            Shadows.shadowOf(cm).setNetworkCapabilities(n, caps);
            for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(cm).getNetworkCallbacks()) {
                if (online) callback.onCapabilitiesChanged(n, caps);
                else callback.onLost(n);
            }
        }
    }

    /** Lets the main looper (on a clock that moves 100 ms a step) and background work run a while. */
    public static void settle() {
        for (int i = 0; i < 40; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        controller.setup();
        settle();
        return controller.get();
    }

    /** Builds the activity that {@code from} last started, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        return launch((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
    }

    /** The texts of the shown TextViews, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView t && t.getText().length() > 0) out.add(t.getText().toString());
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }

    /** The fragments shown in the activity, innermost last. */
    public static List<String> fragments(Activity a) {
        List<String> out = new ArrayList<>();
        if (a instanceof FragmentActivity f) collectFragments(f.getSupportFragmentManager().getFragments(), out);
        return out;
    }

    private static void collectFragments(List<Fragment> list, List<String> out) {
        for (Fragment f : list) {
            if (!f.isVisible()) continue;
            out.add(f.getClass().getSimpleName());
            collectFragments(f.getChildFragmentManager().getFragments(), out);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void png(Activity a, File file) throws IOException {
        View root = a.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
