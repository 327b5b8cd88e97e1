/*
 * Builds an alert dialog whose window background is a rounded, colored drawable inset from the
 * window edges, with the margin around it treated as outside-touch area. The constructor resolves
 * a themed context, then reads the four insets, the background color and the platform dialog
 * corner radius from styled attributes, and stores the insets and the drawable. create() applies
 * both to the new dialog's window and attaches OutsideTouchListener with the same insets. The
 * overriding setters only re-cast the parent's return value, while withTitle and withView return
 * this builder typed for chaining.
 */
package app.dialog;

import P.F_2;
import P.N_2;

import V3.l_2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import d4.g_2;
import d4.j;

import i.e_2;
import i.f_2;

import java.util.WeakHashMap;

import m.c_2;

public final class RoundedAlertDialogBuilder extends e_2 {

    public final Rect insets;

    public final g_2 background;

    @Override
    public final e_2 setTitle(CharSequence title) {
        return (RoundedAlertDialogBuilder) super.setTitle(title);
    }

    @Override
    public final e_2 setView(View v) {
        return (RoundedAlertDialogBuilder) super.setView(v);
    }

    @Override
    public final e_2 setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return (RoundedAlertDialogBuilder) super.setNegativeButton(textId, listener);
    }

    @Override
    public final e_2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return (RoundedAlertDialogBuilder) super.setPositiveButton(textId, listener);
    }

    public RoundedAlertDialogBuilder(Context context, int dialogType) {
        // A dialogType of 0 falls back to the value from themeResource, which is itself 0 when the
        // attribute does not resolve.
        super(themedContext(context), dialogType != 0 ? dialogType : themeResource(context));
        Rect defaultInsetsResourceValue;
        Context ctx3 = getContext();
        Resources.Theme theme = ctx3.getTheme();
        int[] textAppearanceAttrs = new int[0];
        l_2.a(ctx3, null, 2130968624, 2132083029);
        int[] attrs = E3.a_2.r;
        l_2.b(ctx3, null, attrs, 2130968624, 2132083029, textAppearanceAttrs);
        TypedArray insetAttributes = ctx3.obtainStyledAttributes(null, attrs, 2130968624, 2132083029);
        // Each inset takes the styled attribute at its index if one is set, else a dimension
        // resource as default: index 2 is left, 3 is top, 1 is right and 0 is bottom, as assigned
        // here.
        int insetLeft = insetAttributes.getDimensionPixelSize(2, ctx3.getResources().getDimensionPixelSize(2131165826));
        int insetTop = insetAttributes.getDimensionPixelSize(3, ctx3.getResources().getDimensionPixelSize(2131165827));
        int insetRight = insetAttributes.getDimensionPixelSize(1, ctx3.getResources().getDimensionPixelSize(2131165825));
        int insetBottom = insetAttributes.getDimensionPixelSize(0, ctx3.getResources().getDimensionPixelSize(2131165824));
        insetAttributes.recycle();
        int layoutDirection = ctx3.getResources().getConfiguration().getLayoutDirection();
        boolean isRtl = layoutDirection == 1;
        // In right-to-left layout the left and right values swap, so insetLeft 16 and insetRight
        // 24 give Rect(24, top, 16, bottom).
        if (isRtl) {
            defaultInsetsResourceValue = new Rect(insetRight, insetTop, insetLeft, insetBottom);
        } else {
            defaultInsetsResourceValue = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        }
        this.insets = defaultInsetsResourceValue;
        String str = RoundedAlertDialogBuilder.class.getCanonicalName();
        TypedValue overlayValue = a.a_2.D(2130968885, ctx3, str);
        int overlayColor = overlayValue.resourceId;
        // A nonzero resourceId means the attribute points to a color resource, which is loaded;
        // otherwise the attribute's raw data is used as the color.
        if (overlayColor != 0) {
            overlayColor = ctx3.getColor(overlayColor);
        } else {
            overlayColor = overlayValue.data;
        }
        TypedArray colorAttributes = ctx3.obtainStyledAttributes(null, attrs, 2130968624, 2132083029);
        // Attribute index 4 overrides that color; without it, the color resolved above is used.
        int backgroundColor = colorAttributes.getColor(4, overlayColor);
        colorAttributes.recycle();
        g_2 shapeDrawable = new g_2(ctx3, null, 2130968624, 2132083029);
        shapeDrawable.j(ctx3);
        shapeDrawable.l(ColorStateList.valueOf(backgroundColor));
        TypedValue cornerRadiusValue = new TypedValue();
        theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerRadiusValue, true);
        float radius = cornerRadiusValue.getDimension(getContext().getResources().getDisplayMetrics());
        // Only a dimension value (TypedValue type 5) of zero or more is applied, and it rounds all
        // four corners equally; any other result keeps the drawable's default shape.
        if (cornerRadiusValue.type == 5 && radius >= 0.0F) {
            j builder = shapeDrawable.t.a.e();
            builder.e = new d4.a_2(radius);
            builder.f = new d4.a_2(radius);
            builder.g = new d4.a_2(radius);
            builder.h = new d4.a_2(radius);
            shapeDrawable.setShapeAppearanceModel(builder.a());
        }
        this.background = shapeDrawable;
    }

    public final RoundedAlertDialogBuilder withTitle(String title) {
        this.setTitle(title);
        return this;
    }


    public final RoundedAlertDialogBuilder withView(View view) {
        this.setView(view);
        return this;
    }
    public final void setNegativeAction(String message, DialogInterface.OnClickListener listener) {
        // Writes the label and listener straight into fields i and j of a_3, the same object that
        // show() fills; setPositiveAction uses fields g and h.
        this.a_3.i = message;
        this.a_3.j = listener;
    }
    public final void setPositiveAction(String message, DialogInterface.OnClickListener listener) {
        this.a_3.g = message;
        this.a_3.h = listener;
    }
    /**
     * Wraps the context from j4.a_2.a in a theme overlay only when the attribute resolves to
     * nonzero data; otherwise that context is returned as it is.
     */
    private static Context themedContext(Context context) {
        TypedValue materialDialogTheme = a.a_2.B(context, 2130969377);
        int themeOverlay;
        if (materialDialogTheme == null) {
            themeOverlay = 0;
        } else {
            themeOverlay = materialDialogTheme.data;
        }
        Context materialDialogContext = j4.a_2.a(context, null, 2130968624, 2132083029);
        if (themeOverlay != 0) {
            materialDialogContext = new c_2(materialDialogContext, themeOverlay);
        }

        return materialDialogContext;
    }

    private static int themeResource(Context context) {
        TypedValue materialDialogTheme = a.a_2.B(context, 2130969377);
        return materialDialogTheme == null ? 0 : materialDialogTheme.data;
    }

    @Override
    public final f_2 create() {
        f_2 dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        g_2 drawable = this.background;
        // The null check guards only the k call; the InsetDrawable below is built from background
        // either way.
        if (drawable != null) {
            WeakHashMap views = N_2.a;
            drawable.k(F_2.e(decorView));
        }


        // Insetting the background leaves a margin inside the window, and the listener, given the
        // same insets, treats touches in that margin as outside the dialog.
        window.setBackgroundDrawable(new InsetDrawable(drawable, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
        decorView.setOnTouchListener(new OutsideTouchListener(dialog, this.insets));
        return dialog;
    }

    public final alert.AlertParams params = new alert.AlertParams();
    /**
     * alertParams refers to the same object as params, so fields set through either one reach
     * show().
     */
    public final alert.AlertParams alertParams = this.params;

    public final e_2 setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return c(text, listener);
    }

    public final e_2 setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return b(text, listener);
    }

    /** Builds and shows the dialog with the message and cancelable flag set on params. */
    public final f_2 show() {
        // A null message leaves any message already on a_3 unchanged, while the cancelable flag is
        // copied on every call.
        if (params.message != null) {
            this.a_3.f = params.message;
        }
        this.a_3.k = params.cancelable;
        return a();
    }
}
