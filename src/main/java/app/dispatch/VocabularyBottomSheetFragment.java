package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import insets.InsetsControllerCompat;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;
import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment;

public final class VocabularyBottomSheetFragment extends K3.k {
    public d1.v_2 binding;
    /**
     * VocabularyActionHandler reads this field at tap time. When it is null, each button only
     * calls W on the sheet.
     */
    public VocabularyFragment vocabularyFragment;

    @Override
    public final void I() {
        K3.j bottomSheetDialog;
        super.I();
        Dialog dialog = this.C0;
        if (dialog instanceof K3.j) {
            bottomSheetDialog = (K3.j) dialog;
        } else {
            bottomSheetDialog = null;
        }
        // A dialog that is not a K3.j, or a missing sheet view, stops this method right after
        // super.I().
        if (bottomSheetDialog != null) {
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
                            WindowInsetsHelper.disableDecorFitsSystemWindows(window);
                            WindowInsetsController insetsController = window.getInsetsController();
                            if (insetsController != null) {
                                InsetsControllerCompat.configure(insetsController);
                                insetsController.hide(WindowInsets.Type.statusBars()
                                        | WindowInsets.Type.navigationBars());
                            }
                        } else {
                            window.getDecorView().setSystemUiVisibility(5382);
                        }
                        // Set outside the version branch, so the window flag applies on every API
                        // level.
                        window.setFlags(512, 512);
                    }
                }
            }
        }
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        d1.v_2 firstBinding = this.binding;
        Intrinsics.checkNotNull(firstBinding);
        ((ThreeDButton) firstBinding.u).setOnClickListener(new VocabularyActionHandler(this, 0));
        d1.v_2 secondBinding = this.binding;
        Intrinsics.checkNotNull(secondBinding);
        ((ThreeDButton) secondBinding.v).setOnClickListener(new VocabularyActionHandler(this, 1));
    }

    @Override
    public final void z(Bundle bundle) {
        super.z(bundle);
        a0(false);
    }

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558503, viewGroup, false);
        // missingId starts at the first button's ID and changes to the second button's ID only
        // once the first is found and the second is not. The message therefore names whichever
        // view was absent.
        int missingId = 2131362247;
        ThreeDButton threeDButton = (ThreeDButton) q3.e_2.m(inflate, 2131362247);
        if (threeDButton != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            ThreeDButton secondButton = (ThreeDButton) q3.e_2.m(inflate, 2131362545);
            if (secondButton != null) {
                this.binding = new d1.v_2(linearLayout, threeDButton, secondButton, 21);
                return linearLayout;
            }
            missingId = 2131362545;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void B() {
        super.B();
        this.binding = null;
    }
}
