/*
 * Collects the profile layout's views into final fields from seventeen constructor arguments.
 * Several arguments fill two fields at once, so a generic name and a descriptive name can point at
 * the same view object, and a change made through either name shows on both. getRoot returns the
 * outer LinearLayout typed as a plain View.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of the profile layout. Views arrive in the layout's id order; where the fragment
 * and its collectors name one position differently, both names are kept.
 */
public final class ProfileBinding {
    public final LinearLayout rootView;
    public final ImageView imageView;
    /**
     * avatar, activePlanDetails, planIcon, inactivePlanView and activePlanView come from the same
     * arguments as imageView, linearLayout, imageView4, linearLayout2 and linearLayout3, so each
     * pair is one view; imageView2, imageView3 and linearLayout4 have a single name.
     */
    public final ImageView avatar;
    public final ImageView imageView2;
    public final LinearLayout linearLayout;
    public final LinearLayout activePlanDetails;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView planIcon;
    public final LinearLayout linearLayout2;
    public final LinearLayout inactivePlanView;
    public final LinearLayout linearLayout3;
    public final LinearLayout activePlanView;
    public final LinearLayout linearLayout4;
    public final TextView textView;
    public final TextView nameText;
    public final TextView detailText;
    public final TextView levelText;
    public final TextView lastSeenText;
    public final TextView countText;
    public final TextView planNameText;
    public final TextView remainingText;

    /**
     * textView2 through textView9 go in turn to textView, countText, detailText, lastSeenText,
     * levelText, nameText, planNameText and remainingText, which is not the field declaration
     * order; for example, the third text argument, textView4, lands in detailText, so callers must
     * follow this assignment order.
     */
    public ProfileBinding(LinearLayout rootView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.avatar = imageView;
        this.imageView2 = imageView2;
        this.linearLayout = linearLayout;
        this.activePlanDetails = linearLayout;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.planIcon = imageView4;
        this.linearLayout2 = linearLayout2;
        this.inactivePlanView = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.activePlanView = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.textView = textView2;
        this.countText = textView3;
        this.detailText = textView4;
        this.lastSeenText = textView5;
        this.levelText = textView6;
        this.nameText = textView7;
        this.planNameText = textView8;
        this.remainingText = textView9;
    }

    public final View getRoot() {
        return rootView;
    }
}
