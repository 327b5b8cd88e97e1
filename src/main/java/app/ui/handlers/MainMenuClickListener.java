/*
 * Turns each main-screen or drawer-control click into one action on the held MainActivity, with
 * the branch fixed by kind at construction. Drawer entries that lead elsewhere do not act here;
 * they pass a StoryActionRunnable or a MainPreferenceProvider to MainActivity.closeDrawerThen.
 * External links go out as VIEW intents, and the social profile first tries its app and then falls
 * back to the web. The branches that touch MainActivity.binding throw an uninitialized-property
 * exception if it has not been set.
 */
package app.ui.handlers;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import databinding.StoryPlayerBinding;
import app.dispatch.ResultListFragment;
import app.playersync.StoryActionRunnable;
import ir.zalrotec.R;
import ir.zalrotec.ui.activity.MainActivity;

/**
 * Handles every main screen and drawer menu click, selected by kind. 11, the streak button, opens
 * the streak screen; the other kinds above 9 open the language sheet.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Any value without its own case, including 10 and negative numbers, reaches the default
     * branch.
     */
    public final int kind;
    public final MainActivity mainActivity;

    public MainMenuClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.mainActivity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StoryPlayerBinding storyPlayerBinding = this.mainActivity.binding;
                if (storyPlayerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DrawerLayout drawerLayout = (DrawerLayout) storyPlayerBinding.drawerLayout;
                View drawerView = view;
                if (drawerView != null) {
                    // 8388611 is Gravity.START, so the drawer opens from the layout's start edge,
                    // which is the right side in right-to-left layouts.
                    drawerLayout.openDrawer(8388611);
                    return;
                }
                return;
            case 1:
                int i2 = MainActivity.DEFAULT_MODE;
                // Toast duration 0 is LENGTH_SHORT. This branch only shows a fixed message and
                // changes no state.
                Toast.makeText(this.mainActivity.getApplicationContext(), "اعلان جدیدی ندارید!", 0).show();
                return;
            case 2:
                int i3 = MainActivity.DEFAULT_MODE;
                // The runnable carries the destination id and kind 1, and closeDrawerThen receives
                // it instead of it being run here.
                this.mainActivity.closeDrawerThen(new StoryActionRunnable(this.mainActivity, R.id.nav_profile, 1));
                return;
            case 3:
                int i4 = MainActivity.DEFAULT_MODE;
                this.mainActivity.closeDrawerThen(new StoryActionRunnable(this.mainActivity, R.id.nav_setting, 1));
                return;
            case 4:
                int i5 = MainActivity.DEFAULT_MODE;
                // When invoked, kind 1 of MainPreferenceProvider inflates the support contact
                // dialog, wires its three cards and shows it.
                this.mainActivity.closeDrawerThen(new MainPreferenceProvider(this.mainActivity, 1));
                return;
            case 5:
                int i6 = MainActivity.DEFAULT_MODE;
                // The handle is passed through StringsKt.replace with "@" and "" and then StringsKt.trim before it
                // goes into both URIs.
                String str = StringsKt.trim(StringsKt.replace("lingua.daily", "@", "", false)).toString();
                Uri parse = Uri.parse("http://instagram.com/_u/" + str);
                Uri parse2 = Uri.parse("https://instagram.com/" + str);
                // setPackage limits this intent to the Instagram app. If that app is absent,
                // startActivity throws ActivityNotFoundException, and the catch opens the plain
                // web profile with any handler.
                Intent intent = new Intent("android.intent.action.VIEW", parse).setPackage("com.instagram.android");
                Intrinsics.checkNotNullExpressionValue(intent, "setPackage(...)");
                try {
                    this.mainActivity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    this.mainActivity.startActivity(new Intent("android.intent.action.VIEW", parse2));
                }
                return;
            case 6:
                int i7 = MainActivity.DEFAULT_MODE;
                this.mainActivity.getClass();
                Uri policyUri = Uri.parse("https://lingua.example/privacy-policy");
                this.mainActivity.startActivity(new Intent("android.intent.action.VIEW", policyUri));
                return;
            case 7:
                StoryPlayerBinding storyPlayerBinding2 = this.mainActivity.binding;
                if (storyPlayerBinding2 != null) {
                    ((DrawerLayout) storyPlayerBinding2.drawerLayout).closeDrawers();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 8:
                int i8 = MainActivity.DEFAULT_MODE;
                this.mainActivity.closeDrawerThen(new StoryActionRunnable(this.mainActivity, R.id.nav_feedback, 1));
                return;
            case 9:
                int i9 = MainActivity.DEFAULT_MODE;
                this.mainActivity.closeDrawerThen(new StoryActionRunnable(this.mainActivity, R.id.nav_feedback, 1));
                return;
            case 11:
                this.mainActivity.closeDrawerThen(new StoryActionRunnable(this.mainActivity, R.id.streakFragment, 1));
                return;
            default:
                int i10 = MainActivity.DEFAULT_MODE;
                // Each click creates a new ResultListFragment and passes it to c0 together with
                // o() and a fixed tag.
                new ResultListFragment().c0(this.mainActivity.o(), "select_language_sheet");
                return;
        }
    }
}
