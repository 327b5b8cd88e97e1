/*
 * Supplies edge-specific geometry and gesture tests for the side sheet held in sheet. It switches
 * on edge, so one class serves a sheet on the left (edge 0) and on the right (any other edge).
 * Each override reads fields of sheet or a view's bounds and returns a margin, offset, fraction or
 * flag. Several methods are built from o() and p(), so changing either one shifts c, s and z as
 * well.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class EdgeDragCallback extends com.bumptech.glide.c_2 {
    // 0 for a sheet on the left edge, any other value for a sheet on the right edge.
    public final int edge;
    public final SideSheetBehavior sheet;

    public EdgeDragCallback(SideSheetBehavior sheet, int edge) {
        this.edge = edge;
        this.sheet = sheet;
    }

    @Override
    public final boolean A(float velocityX, float velocityY) {
        switch (edge) {
            default: // RIGHT
                return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500;

            case 0: // LEFT
                return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500;
        }
    }

    @Override
    public final boolean K(View child, float velocity) {
        switch (edge) {
            case 0: // LEFT
                float leftEdge = child.getLeft();
                float projectedLeft = velocity * sheet.k_2 + leftEdge;
                sheet.getClass();
                return Math.abs(projectedLeft) > 0.5f;

            default: // RIGHT
                float rightEdge = child.getRight();
                float projectedRight = velocity * sheet.k_2 + rightEdge;
                sheet.getClass();
                return Math.abs(projectedRight) > 0.5f;
        }
    }

    @Override
    public final void M(ViewGroup.MarginLayoutParams params, int margin) {
        switch (edge) {
            case 0:
                params.leftMargin = margin;
                break;
            default:
                params.rightMargin = margin;
                break;
        }
    }

    @Override
    public final void N(ViewGroup.MarginLayoutParams params, int offset, int maxOffset) {
        switch (edge) {
            case 0: {
                if (offset <= sheet.m) {
                    params.leftMargin = maxOffset;
                }
                break;
            }
            default: {
                int rightMargin = sheet.m - offset;
                if (offset <= sheet.m) {
                    params.rightMargin = rightMargin;
                }
                break;
            }
        }
    }

    @Override
    public final int b(ViewGroup.MarginLayoutParams params) {
        switch (edge) {
            case 0:
                return params.leftMargin;
            default:
                return params.rightMargin;
        }
    }

    @Override
    public final float c(int position) {
        switch (edge) {
            case 0:
                float hiddenOffset = p();
                float expandedOffset = o();
                return (position - hiddenOffset) / (expandedOffset - hiddenOffset);
            default:
                float maxOffset = sheet.m;
                float currentExpandedOffset = o();
                return (maxOffset - position) / (maxOffset - currentExpandedOffset);
        }
    }

    @Override
    public final int n(ViewGroup.MarginLayoutParams params) {
        switch (edge) {
            case 0:
                return params.leftMargin;
            default:
                return params.rightMargin;
        }
    }

    @Override
    public final int o() {
        switch (edge) {
            case 0:
                return Math.max(0, sheet.n + sheet.o);
            default:
                return Math.max(0, sheet.m - sheet.l - sheet.o);
        }
    }

    @Override
    public final int p() {
        switch (edge) {
            case 0:
                return -sheet.l - sheet.o;
            default:
                return sheet.m;
        }
    }

    @Override
    public final int r() {
        switch (edge) {
            case 0: {
                return sheet.o;
            }
            default: {
                return sheet.m;
            }
        }
    }

    @Override
    public final int s() {
        switch (edge) {
            case 0: {
                return -sheet.l;
            }
            default: {
                return o();
            }
        }
    }

    @Override
    public final int t(View view) {
        switch (edge) {
            case 0:
                return view.getRight() + sheet.o;
            default:
                return view.getLeft() - sheet.o;
        }
    }

    @Override
    public final int u(CoordinatorLayout parent) {
        switch (edge) {
            case 0:
                return parent.getLeft();
            default:
                return parent.getRight();
        }
    }

    @Override
    public final int v() {
        switch (edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean y(float velocity) {
        switch (edge) {
            case 0:
                return velocity > 0.0f;
            default:
                return velocity < 0.0f;
        }
    }

    @Override
    public final boolean z(View child) {
        switch (edge) {
            case 0: {
                int r = child.getRight();
                int hiddenOffset = p();
                int expandedOffset = o();
                return r < (expandedOffset - hiddenOffset) / 2;
            }
            default: {
                int l = child.getLeft();
                int expandedOffset2 = o();
                int maxOffset = sheet.m;
                return l > (expandedOffset2 + maxOffset) / 2;
            }
        }
    }
}
