/*
 * Shows a speaking introduction screen: K() looks up a next button and a description text view in
 * the given view, keeps them in a LessonDetailHelper binding, wires the button to a
 * DispatchRunnable that holds a navigation controller, and fills the description with HTML-styled
 * text, while B() drops the binding again.
 */
package ir.zalrotec.ui.fragment.etc;

import kotlin.jvm.internal.Intrinsics;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lesson2.LessonDetailHelper;

import app.practice.ui.DispatchRunnable;

import com.google.android.gms.internal.measurement.h2_2;

import ir.zalrotec.R;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import j0.v_2;

import r0.x_2;

public final class SpeakingIntroFragment extends v_2 {
    public LessonDetailHelper binding;

    public SpeakingIntroFragment() {
        super(R.layout.fragment_speaking_intro);
    }

    @Override
    public final void B() {
        this.W = true;
        // Clearing binding releases the button and text view, so nothing may read it until K()
        // builds a new one.
        this.binding = null;
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int i = R.id.btnNext;
        // Each lookup may return null; i is set before each lookup so the exception at the end
        // names the id that failed, for example R.id.btnNext when the button is absent.
        ThreeDButton threeDButton = (ThreeDButton) q3.e_2.m(view, R.id.btnNext);
        if (threeDButton != null) {
            i = R.id.tvDescription;
            TextView textView = (TextView) q3.e_2.m(view, R.id.tvDescription);
            if (textView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                this.binding = new LessonDetailHelper(threeDButton, textView);
                x_2 navControllerFindNavController = h2_2.m(view);
                LessonDetailHelper lessonDetailHelper = this.binding;
                Intrinsics.checkNotNull(lessonDetailHelper);
                ((ThreeDButton) lessonDetailHelper.primary).setOnClickListener(new DispatchRunnable(6, this, navControllerFindNavController));
                String string = o(R.string.speaking_intro_desc);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                LessonDetailHelper lessonDetailHelper2 = this.binding;
                Intrinsics.checkNotNull(lessonDetailHelper2);
                ((TextView) lessonDetailHelper2.secondary).setText(Html.fromHtml(string, 0));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
