package results;

import androidx.activity.result.ActivityResultCallback;

import ir.zalrotec.ui.activity.SplashActivity;

/**
 * The notification-permission result on the splash: the request is over, and when the version
 * check already let the splash go on meanwhile (isLaunched), it goes on now.
 */
public final class ResultHandler implements ActivityResultCallback {
    public final SplashActivity splashActivity;

    public ResultHandler(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onActivityResult(Object granted) {
        splashActivity.notificationPermissionRequested = false;
        if (splashActivity.isLaunched) {
            splashActivity.isLaunched = false;
            splashActivity.navigateByAuthToken();
        }
    }
}
