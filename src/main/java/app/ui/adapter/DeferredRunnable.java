/*
 * Runs one of two deferred actions chosen by kind: 0 finishes a card flip back to the front of an
 * ItemLessonBinding, and any other kind continues a SplashActivity's startup. The target is cast
 * without a check, so its type must match the kind.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import app.databinding.ItemLessonBinding;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import ir.zalrotec.ui.activity.SplashActivity;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        Object obj = this.target;
        switch (currentKind) {
            case 0:
                ItemLessonBinding itemLessonBinding = (ItemLessonBinding) obj;
                // The back is set GONE and the front VISIBLE before the rotation to 0 degrees
                // starts, so the second half of the 150 ms turn shows the front face.
                View backSide = itemLessonBinding.backSide;
                Intrinsics.checkNotNullExpressionValue(backSide, "backSide");
                backSide.setVisibility(8);
                View frontSide = (LinearLayout) itemLessonBinding.frontSide;
                Intrinsics.checkNotNullExpressionValue(frontSide, "frontSide");
                frontSide.setVisibility(0);
                ((MaterialCardView) itemLessonBinding.flipCard).animate().rotationY(0.0f).setDuration(150L).start();
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) obj;
                int initial = SplashActivity.initialValue;
                // Once the notification permission request has happened only isLaunched is set;
                // otherwise navigation by auth token starts here.
                if (splashActivity.notificationPermissionRequested) {
                    splashActivity.isLaunched = true;
                } else {
                    splashActivity.navigateByAuthToken();
                }
                return;
        }
    }
}
