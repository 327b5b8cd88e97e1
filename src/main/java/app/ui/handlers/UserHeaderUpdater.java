/*
 * Coroutine body run on each emitted User, which may be null: it fills the drawer header's name
 * and avatar. When the subscription date lies in the future, it also shows the matching badge on
 * the toolbar and hides the two other toolbar views. Each value falls back when it is missing.
 */
package app.ui.handlers;

import kotlin.text.StringsKt;
import databinding.StoryPlayerBinding;
import drawerheader.DrawerHeaderBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import ir.zalrotec.data.local.table.User;
import ir.zalrotec.ui.activity.MainActivity;

import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Shows the user's name, avatar and, while the subscription date lies ahead, the subscription badge. */
public final class UserHeaderUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object user;
    public final MainActivity activity;
    public final CoroutineScope scope;
    public UserHeaderUpdater(MainActivity a, CoroutineScope s, Continuation c) {
        super(2, c);
        this.activity = a;
        this.scope = s;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UserHeaderUpdater) create((User) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UserHeaderUpdater updater = new UserHeaderUpdater(activity, scope, continuation);
        updater.user = value;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        User user = (User) this.user;
        // A null user leads to the fallback string for the name and "avatar7" for the avatar, and
        // no badge is shown.
        String rawName = user != null ? user.getUserName() : null;
        // A null name, or one for which StringsKt.isBlank returns true, counts as missing.
        String name = rawName != null
                ? (StringsKt.isBlank(rawName) ? null : rawName)
                : null;
        if (name == null) {
            name = activity.getString(2132017189);
        }
        StoryPlayerBinding storyPlayerBinding = activity.binding;
        ((TextView) ((DrawerHeaderBinding) storyPlayerBinding.drawerHeader).screenTitle).setText(name);
        String rawImage = user != null ? user.getImageUrl() : null;
        String avatarName = rawImage != null
                ? (StringsKt.isBlank(rawImage) ? null : rawImage)
                : null;
        // The avatar value is used as a drawable resource name after trimming, so " avatar3 "
        // resolves like "avatar3".
        if (avatarName == null) avatarName = "avatar7";
        String sanitized = StringsKt.trim((CharSequence) avatarName).toString();
        int resId = activity.getResources().getIdentifier(sanitized, "drawable", activity.getPackageName());
        // getIdentifier returns 0 when no drawable has that name, and the fixed fallback image is
        // then used.
        if (resId != 0) {
            StoryPlayerBinding toolbarBinding = activity.binding;
            ((ShapeableImageView) ((DrawerHeaderBinding) toolbarBinding.drawerHeader).profileAvatar).setImageResource(resId);
        } else {
            StoryPlayerBinding toolbarBinding = activity.binding;
            ((ShapeableImageView) ((DrawerHeaderBinding) toolbarBinding.drawerHeader).profileAvatar).setImageResource(2131230860);
        }
        Date subsPurchaseDate = user != null ? user.getSubsPurchaseDate() : null;
        if (subsPurchaseDate != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // The comparison is strict: a date equal to or before the current time shows nothing.
            // The toolbar views are then left as they were.
            if (subsPurchaseDate.getTime() > currentTimeMillis && user != null) {
                int sub = user.getSubscriptionId();
                // The first icon is the default, so ids 2, 3 and 4 pick their own icons. Id 1 or
                // any other value, such as 7, keeps the default.
                int iconRes = 2131230940;
                if (sub != 1) {
                    if (sub != 2) {
                        if (sub != 3) {
                            if (sub == 4) iconRes = 2131230943;
                        } else {
                            iconRes = 2131230942;
                        }
                    } else {
                        iconRes = 2131230941;
                    }
                }
                // Each toolbar view field is checked for null on its own, because any of them may
                // be unset.
                ImageView rightIcon = activity.streakButton;
                if (rightIcon != null) rightIcon.setImageResource(iconRes);
                ImageView rightIcon2 = activity.streakButton;
                // 0 is View.VISIBLE and 8 is View.GONE: the badge is shown while the daily-goal
                // button and the streak count are removed from the layout.
                if (rightIcon2 != null) rightIcon2.setVisibility(0);
                ImageView leftIcon = activity.dailyGoalButton;
                if (leftIcon != null) leftIcon.setVisibility(8);
                View titleText = activity.streakCountText;
                if (titleText != null) titleText.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
