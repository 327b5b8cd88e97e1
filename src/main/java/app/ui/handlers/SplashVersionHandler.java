/*
 * Handles two splash-screen results, chosen by kind. Kind 0 receives an AppVersion and shows a
 * non-cancellable update dialog with the version name and the changelog. Its update button is
 * wired to SplashNavigationAction kind 0, and unless the update is forced, its later button is
 * wired to kind 1. Any other kind receives a Boolean and, only when it is TRUE, posts a
 * DeferredRunnable on the window's decor view to run after 2000 ms. Both kinds return Unit.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.practice.ui.DispatchRunnable;
import app.ui.adapter.DeferredRunnable;
import ir.zalrotec.R;
import ir.zalrotec.data.local.table.AppVersion;
import ir.zalrotec.ui.activity.SplashActivity;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

public final class SplashVersionHandler implements C6.l_2 {
    public final int kind;
    public final SplashActivity splashActivity;

    public SplashVersionHandler(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.splashActivity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AppVersion appVersion = (AppVersion) obj;
                int i = SplashActivity.initialValue;
                Intrinsics.checkNotNullParameter(appVersion, "appVersion");
                SplashNavigationAction splashNavigationAction = new SplashNavigationAction(this.splashActivity, 0);
                SplashNavigationAction splashNavigationAction2 = new SplashNavigationAction(this.splashActivity, 1);
                // A forced update hides the later button and never gives it a listener, which
                // leaves the update button as the only control on the dialog.
                boolean isForceUpdate = appVersion.isForceUpdate();
                LayoutInflater layoutInflater = this.splashActivity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                View inflate = layoutInflater.inflate(R.layout.dialog_update, (ViewGroup) null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                ImageView imageView = (ImageView) inflate.findViewById(R.id.imgLogo);
                TextView textView = (TextView) inflate.findViewById(R.id.txtVersion);
                TextView textView2 = (TextView) inflate.findViewById(R.id.txtDescription);
                ThreeDButton threeDButton = (ThreeDButton) inflate.findViewById(R.id.btnUpdate);
                ThreeDButton threeDButton2 = (ThreeDButton) inflate.findViewById(R.id.btnLater);
                textView.setText("نسخه " + appVersion.getVersionName());
                // Flag 0 is Html.FROM_HTML_MODE_LEGACY, and the changelog is parsed as HTML, so
                // tags in it render as formatting.
                textView2.setText(Html.fromHtml(appVersion.getChangelog(), 0));
                if (isForceUpdate) {
                    // 8 is View.GONE, so the hidden button also takes up no space in the layout.
                    threeDButton2.setVisibility(8);
                }
                Dialog create = new i.e_2(this.splashActivity).setView(inflate).create();
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                Window window = create.getWindow();
                if (window != null) {
                    // ColorDrawable(0) replaces the window's default background with full
                    // transparency.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                // Neither a back press nor a tap outside the dialog closes it.
                create.setCancelable(false);
                create.setCanceledOnTouchOutside(false);
                threeDButton.setOnClickListener(new DispatchRunnable(4, create, splashNavigationAction));
                if (!isForceUpdate) {
                    threeDButton2.setOnClickListener(new DispatchRunnable(5, create, splashNavigationAction2));
                }
                create.show();
                break;
            default:
                Boolean bool = (Boolean) obj;
                int i2 = SplashActivity.initialValue;
                // areEqual accepts null, so a null value is handled like false and nothing is
                // posted.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    View decorView = this.splashActivity.getWindow().getDecorView();
                    decorView.postDelayed(new DeferredRunnable(1, this.splashActivity), 2000L);
                    break;
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
