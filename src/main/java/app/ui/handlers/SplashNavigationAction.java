/*
 * Runs one of two splash actions on invoke and returns Unit. Kind 0 opens the app download page
 * with a VIEW intent and then finishes SplashActivity. Any other kind either marks the activity as
 * launched or continues with navigateByAuthToken. SplashVersionHandler builds one of each for the
 * update dialog's two buttons.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import ir.zalrotec.ui.activity.SplashActivity;

public final class SplashNavigationAction implements C6.a_2 {
    public final int kind;
    public final SplashActivity splashActivity;

    public SplashNavigationAction(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.splashActivity = splashActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = SplashActivity.initialValue;
                this.splashActivity.getPackageName();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://lingua.example/#app_download"));
                    this.splashActivity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Uri parse = Uri.parse("https://lingua.example/#app_download");
                    try {
                        this.splashActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                // finish runs whether or not a handler opened the link, because a missing handler
                // is caught in both attempts.
                this.splashActivity.finish();
                break;
            default:
                int i2 = SplashActivity.initialValue;
                // While notificationPermissionRequested is true, only isLaunched is set and
                // navigateByAuthToken is not called here.
                if (this.splashActivity.notificationPermissionRequested) {
                    this.splashActivity.isLaunched = true;
                    break;
                } else {
                    this.splashActivity.navigateByAuthToken();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
