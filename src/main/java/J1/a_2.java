package J1;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A guided tour over an activity (TapTargetSequence under its shrunk name): shows its targets one
 * after the other on a dimmed overlay, each with a card next to the view it points at; a tap moves
 * on. b holds the targets, c is set once started, d is the listener, e continues when a step is
 * cancelled, f lets a tap outside the target count as a step.
 */
public final class a_2 {
    public final Activity activity;
    public final List<g_2> b = new ArrayList<>();
    public boolean c;
    public c_2 d;
    public boolean e;
    public boolean f;
    private int index = -1;
    private FrameLayout overlay;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** Starts the tour with its first target. */
    public void a() {
        showNext();
    }

    private void showNext() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (overlay != null) {
            decor.removeView(overlay);
            overlay = null;
        }
        index++;
        if (index >= b.size()) {
            if (d != null) {
                d.onSequenceFinish();
            }
            return;
        }
        final g_2 target = b.get(index);
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.argb(180, 0, 0, 0));
        overlay.setClickable(true);

        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        card.setPadding(padding, padding, padding, padding);
        card.setBackgroundColor(target.g != 0 ? activity.getResources().getColor(target.g, null) : Color.DKGRAY);
        card.addView(text(target.title, 20));
        card.addView(text(target.description, 15));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = dp(24);
        params.rightMargin = dp(24);
        Rect bounds = new Rect();
        if (target.view != null && target.view.getGlobalVisibleRect(bounds)) {
            // Below the target in the upper half of the screen, above it in the lower half.
            int height = decor.getHeight();
            if (bounds.centerY() < height / 2) {
                params.gravity = Gravity.TOP;
                params.topMargin = bounds.bottom + dp(12);
            } else {
                params.gravity = Gravity.BOTTOM;
                params.bottomMargin = height - bounds.top + dp(12);
            }
        } else {
            params.gravity = Gravity.CENTER;
        }
        overlay.addView(card, params);
        final float[] touch = new float[2];
        overlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                touch[0] = event.getRawX();
                touch[1] = event.getRawY();
                return false;
            }
        });
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean inside = bounds.isEmpty() || bounds.contains((int) touch[0], (int) touch[1]);
                if (!inside && !f) {
                    return;
                }
                if (d != null) {
                    d.onSequenceStep(target, inside);
                }
                showNext();
            }
        });
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private TextView text(CharSequence value, int sizeSp) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        g_2 current = b.get(index);
        if (current.typeface != null) {
            view.setTypeface(current.typeface);
        }
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
