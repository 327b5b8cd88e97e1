package app.dispatch;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import insets.InsetsControllerCompat;

import android.app.Dialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import app.binding.AnswerFeedbackBinding;

/**
 * binding and mediaPlayer belong to one view lifetime: binding is set in A, and B nulls both so
 * nothing keeps a stale view or player.
 */
public final class AnswerFeedbackDialogFragment extends K3.k {
    public AnswerFeedbackBinding binding;
    public MediaPlayer mediaPlayer;
    public boolean audioStarted;
    /**
     * Written only in K. It is false for capped grade 0 and true for grade 1 and for every value
     * that takes the top branch.
     */
    public boolean isAcceptable;
    /**
     * Holds the LifecycleStartLauncher coroutine started at the top of K so that B can cancel it.
     */
    public kotlinx.coroutines.Job job;
    /**
     * Both actions are nulled in B, so the fragment drops whatever they reference once its view is
     * gone.
     */
    public C6.a_2 primaryAction;
    public C6.a_2 secondaryAction;
    public final o6.j lazyDelegate;
    public boolean isFirstRun;
    public boolean isCancelable;

    public AnswerFeedbackDialogFragment() {
        // The lazy delegate wraps CallbackInvoker with index 0. The same class with indices 1 and
        // 2 is used as the close and action click listeners in K.
        this.lazyDelegate = new o6.j(new CallbackInvoker(this, 0));
        this.isFirstRun = true;
        this.isCancelable = true;
    }

    @Override
    public final void I() {
        K3.j bottomSheetDialog;
        super.I();
        Dialog dialog = this.C0;
        // A dialog that is not a K3.j leaves bottomSheetDialog null, so the method then does
        // nothing beyond super.I().
        if (dialog instanceof K3.j) {
            bottomSheetDialog = (K3.j) dialog;
        } else {
            bottomSheetDialog = null;
        }
        if (bottomSheetDialog != null) {
            // If the sheet view is not found, the behaviour state, the height and the window flags
            // are all left untouched.
            View sheetView = bottomSheetDialog.findViewById(2131362095);
            if (sheetView != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
                Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                behavior.setState(3);
                sheetView.getLayoutParams().height = -2;
                Dialog dialog1 = this.C0;
                if (dialog1 != null) {
                    Window window = dialog1.getWindow();
                    if (window != null) {
                        // Hide the status and navigation bars while the sheet is shown.
                        if (Build.VERSION.SDK_INT >= 30) {
                            // API 30 and later go through the WindowInsetsController, and older
                            // releases fall back to the deprecated setSystemUiVisibility flags on
                            // the decor view.
                            WindowInsetsHelper.disableDecorFitsSystemWindows(window);
                            WindowInsetsController insetsController = window.getInsetsController();
                            if (insetsController != null) {
                                InsetsControllerCompat.configure(insetsController);
                                insetsController.hide(WindowInsets.Type.statusBars()
                                        | WindowInsets.Type.navigationBars());
                            }
                        } else {
                            window.getDecorView().setSystemUiVisibility(5380 | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
                        }
                        // This sits outside the version branch, so the same window flag is set on
                        // every API level.
                        window.setFlags(512, 512);
                    }
                }
            }
        }
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The Job is kept in the job field, which is the only handle B uses to stop this work.
        this.job = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new LifecycleStartLauncher(this, null), 3);
        // Every argument read falls back when the Bundle in y is null or the key is absent:
        // strings become "", quality becomes 0 and the hide flag becomes false. With no Bundle at
        // all, the sheet shows empty texts and the lowest grade.
        Bundle bundle = this.y;
        String question;
        if (bundle != null) {
            question = bundle.getString("arg_question");
        } else {
            question = null;
        }
        if (question == null) {
            question = "";
        }
        Bundle bundle2 = this.y;
        String userResponse;
        if (bundle2 != null) {
            userResponse = bundle2.getString("arg_user_response");
        } else {
            userResponse = null;
        }
        if (userResponse == null) {
            userResponse = "";
        }
        Bundle bundle3 = this.y;
        String levelResponse;
        if (bundle3 != null) {
            levelResponse = bundle3.getString("arg_level_response");
        } else {
            levelResponse = null;
        }
        if (levelResponse == null) {
            levelResponse = "";
        }
        Bundle bundle4 = this.y;
        String localResponse;
        if (bundle4 != null) {
            localResponse = bundle4.getString("arg_local_response");
        } else {
            localResponse = null;
        }
        if (localResponse == null) {
            localResponse = "";
        }
        String levelLabel = null;
        Bundle bundle5 = this.y;
        if (bundle5 != null) {
            levelLabel = bundle5.getString("arg_level_label_text");
        }
        if (levelLabel == null) {
            levelLabel = "";
        }
        Bundle bundle6 = this.y;
        int quality;
        if (bundle6 != null) {
            quality = bundle6.getInt("arg_quality", 0);
        } else {
            quality = 0;
        }
        boolean hideNativeSection = false;
        Bundle bundle7 = this.y;
        if (bundle7 != null) {
            hideNativeSection = bundle7.getBoolean("arg_hide_native_section", false);
        }
        AnswerFeedbackBinding questionBinding = this.binding;
        Intrinsics.checkNotNull(questionBinding);
        questionBinding.questionText.setText(question);
        AnswerFeedbackBinding userResponseBinding = this.binding;
        Intrinsics.checkNotNull(userResponseBinding);
        userResponseBinding.userResponseText.setText(userResponse);
        AnswerFeedbackBinding levelResponseBinding = this.binding;
        Intrinsics.checkNotNull(levelResponseBinding);
        levelResponseBinding.levelResponseText.setText(levelResponse);
        AnswerFeedbackBinding localResponseBinding = this.binding;
        Intrinsics.checkNotNull(localResponseBinding);
        localResponseBinding.localResponseText.setText(localResponse);
        AnswerFeedbackBinding labelBinding = this.binding;
        Intrinsics.checkNotNull(labelBinding);
        // The label is the fixed prefix followed by levelLabel, so an empty label leaves only the
        // prefix.
        labelBinding.commentLevelText.setText("پاسخ بهتر نسبت به سطح ".concat(levelLabel));
        // The divider and its container always get the same visibility, so they appear or
        // disappear together.
        if (hideNativeSection) {
            AnswerFeedbackBinding dividerBinding = this.binding;
            Intrinsics.checkNotNull(dividerBinding);
            dividerBinding.nativeSectionDivider.setVisibility(8);
            AnswerFeedbackBinding containerBinding = this.binding;
            Intrinsics.checkNotNull(containerBinding);
            ((LinearLayout) containerBinding.nativeSectionContainer).setVisibility(8);
        } else {
            AnswerFeedbackBinding dividerBinding = this.binding;
            Intrinsics.checkNotNull(dividerBinding);
            dividerBinding.nativeSectionDivider.setVisibility(0);
            AnswerFeedbackBinding containerBinding = this.binding;
            Intrinsics.checkNotNull(containerBinding);
            ((LinearLayout) containerBinding.nativeSectionContainer).setVisibility(0);
        }
        // Grade label and card colour follow the answer quality (0, 1, 2 and above).
        int grade = kotlin.ranges.RangesKt.coerceAtMost(quality, 2);
        // Worked cases: quality 5 is capped to 2, passes both inequality checks and gets the top
        // label, green card and isAcceptable true. Quality 1 gets the middle label and true.
        // Quality 0 gets the lowest label and false. Any capped value other than 0 or 1 takes the
        // top branch.
        if (grade != 0) {
            if (grade != 1) {
                AnswerFeedbackBinding gradeTextBinding = this.binding;
                Intrinsics.checkNotNull(gradeTextBinding);
                gradeTextBinding.gradeText.setText("عالی");
                AnswerFeedbackBinding gradeCardBinding = this.binding;
                Intrinsics.checkNotNull(gradeCardBinding);
                ((MaterialCardView) gradeCardBinding.gradeCard).setCardBackgroundColor(Color.parseColor("#9AEF9D"));
                this.isAcceptable = true;
            } else {
                AnswerFeedbackBinding gradeTextBinding = this.binding;
                Intrinsics.checkNotNull(gradeTextBinding);
                gradeTextBinding.gradeText.setText("متوسط");
                AnswerFeedbackBinding gradeCardBinding = this.binding;
                Intrinsics.checkNotNull(gradeCardBinding);
                ((MaterialCardView) gradeCardBinding.gradeCard).setCardBackgroundColor(Color.parseColor("#F0EBA4"));
                this.isAcceptable = true;
            }
        } else {
            AnswerFeedbackBinding gradeTextBinding = this.binding;
            Intrinsics.checkNotNull(gradeTextBinding);
            gradeTextBinding.gradeText.setText("ضعیف");
            AnswerFeedbackBinding gradeCardBinding = this.binding;
            Intrinsics.checkNotNull(gradeCardBinding);
            ((MaterialCardView) gradeCardBinding.gradeCard).setCardBackgroundColor(Color.parseColor("#F49A9A"));
            this.isAcceptable = false;
        }
        // The grade and isAcceptable are already set when ResultFeedbackJob is launched. Its Job
        // is not stored, so it is tied to the lifecycle scope of p() and not to the job field.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new ResultFeedbackJob(this, null), 3);
        AnswerFeedbackBinding closeBinding = this.binding;
        Intrinsics.checkNotNull(closeBinding);
        // The close button uses CallbackInvoker index 1 and the action button uses index 2, both
        // bound to this fragment.
        closeBinding.closeButton.setOnClickListener(new CallbackInvoker(this, 1));
        AnswerFeedbackBinding actionBinding = this.binding;
        Intrinsics.checkNotNull(actionBinding);
        ((ThreeDButton) actionBinding.actionButton).setOnClickListener(new CallbackInvoker(this, 2));
    }

    @Override
    public final void z(Bundle bundle) {
        super.z(bundle);
        a0(false);
    }

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Before each lookup the view's ID goes into missingId, so if a required view is absent
        // the exception names the first one missing. The root is cast to LinearLayout without a
        // check.
        View inflate = layoutInflater.inflate(2131558621, viewGroup, false);
        int missingId = 2131362013;
        MaterialCardView materialCardView = (MaterialCardView) q3.e_2.m(inflate, 2131362013);
        if (materialCardView != null) {
            missingId = 2131362241;
            ThreeDButton threeDButton = (ThreeDButton) q3.e_2.m(inflate, 2131362241);
            if (threeDButton != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                missingId = 2131362351;
                LinearLayout nativeContainer = (LinearLayout) q3.e_2.m(inflate, 2131362351);
                if (nativeContainer != null) {
                    missingId = 2131362544;
                    ThreeDButton secondButton = (ThreeDButton) q3.e_2.m(inflate, 2131362544);
                    if (secondButton != null) {
                        missingId = 2131362805;
                        TextView textView1 = (TextView) q3.e_2.m(inflate, 2131362805);
                        if (textView1 != null) {
                            missingId = 2131362806;
                            TextView textView2 = (TextView) q3.e_2.m(inflate, 2131362806);
                            if (textView2 != null) {
                                missingId = 2131362807;
                                TextView textView3 = (TextView) q3.e_2.m(inflate, 2131362807);
                                if (textView3 != null) {
                                    missingId = 2131362813;
                                    TextView textView4 = (TextView) q3.e_2.m(inflate, 2131362813);
                                    if (textView4 != null) {
                                        missingId = 2131362814;
                                        TextView textView5 = (TextView) q3.e_2.m(inflate, 2131362814);
                                        if (textView5 != null) {
                                            missingId = 2131362832;
                                            TextView textView6 = (TextView) q3.e_2.m(inflate, 2131362832);
                                            if (textView6 != null) {
                                                missingId = 2131362863;
                                                View dividerView = q3.e_2.m(inflate, 2131362863);
                                                if (dividerView != null) {
                                                    this.binding = new AnswerFeedbackBinding(linearLayout, materialCardView,
                                                            threeDButton, nativeContainer, secondButton, textView1,
                                                            textView2, textView3, textView4, textView5, textView6,
                                                            dividerView);
                                                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                                    return linearLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void B() {
        super.B();
        // Teardown clears the callbacks and cancels the coroutine before releasing the player, and
        // clears binding last.
        this.primaryAction = null;
        this.secondaryAction = null;
        kotlinx.coroutines.Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // A released MediaPlayer cannot be reused, so the field is nulled next and any later
            // null check skips it.
            mediaPlayer.release();
        }
        this.mediaPlayer = null;
        this.binding = null;
    }

    @Override
    public final Dialog Y(Bundle bundle) {
        // The cast assumes super.Y returns a K3.j. The show listener receives both that dialog and
        // this fragment.
        K3.j dialog = (K3.j) super.Y(bundle);
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, this));
        return dialog;
    }
}
