/*
 * Lists PlayerSegment rows in two layouts, chosen by segment type. Type 102 gets view type 1 and
 * the compact LessonLevelBinding layout; every other type gets view type 0 and the
 * PlayerSegmentBinding layout. n builds the matching holder, and l fills the title, icon and
 * optional description the same way for both. l reads showDescriptions at bind time, so rows
 * already shown follow a change only after refresh runs.
 */
package app.ui.adapter;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import B0.A0_2;
import app.level.LessonLevelBinding;
import app.lesson2.PlayerSegmentBinding;
import ir.zalrotec.data.local.table.PlayerSegment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class PlayerSegmentAdapter extends B0.P_2 {
    public boolean showDescriptions;
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(11);

    @Override
    public final int e(int position) {
        Object item = v(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");

        // Example: a segment of type 102 gives 1, and one of type 101 gives 0.
        return ((PlayerSegment) item).getType() == 102 ? 1 : 0;
    }

    @Override
    public final void l(A0_2 holder, int position) {
        // Only the two holder classes below are handled; a holder of any other type is left
        // untouched.
        PlayerSegment item = (PlayerSegment) v(position);
        TextView desc;
        ShapeableImageView icon;
        if (holder instanceof PlayerSegmentHolder) {
            PlayerSegmentHolder segmentHolder = (PlayerSegmentHolder) holder;
            Intrinsics.checkNotNull(item);
            // Reads the flag once for this bind, so every check below sees the same value.
            boolean showDescription = this.showDescriptions;
            PlayerSegmentBinding binding = segmentHolder.binding;
            TextView title = (TextView) binding.title;
            desc = (TextView) binding.description;
            icon = (ShapeableImageView) binding.icon;
            title.setText(item.getText());
            // Type 102 gets its own icon; type 101 and every other type share a single icon.
            int type = item.getType();
            if (type != 101) {
                if (type != 102) {
                    icon.setImageResource(2131230914);
                } else {
                    icon.setImageResource(2131230915);
                }
            } else {
                icon.setImageResource(2131230914);
            }

            // The description is shown only when showDescriptions is on, the text is non-null and
            // StringsKt.isBlank returns false for it. Every other case falls through to hide it, so a
            // recycled row never shows a stale description.
            descriptionBlock: {
                if (showDescription) {
                    String description = item.getTextFa();
                    if (description == null || StringsKt.isBlank(description)) {
                        break descriptionBlock;
                    }

                    // 0 is View.VISIBLE. Returning here skips the hide step below.
                    desc.setVisibility(0);
                    desc.setText(item.getTextFa());
                    return;
                }
            }

            // 8 is View.GONE.
            desc.setVisibility(8);
        } else if (holder instanceof CompactSegmentHolder) {
            CompactSegmentHolder segmentHolder = (CompactSegmentHolder) holder;
            Intrinsics.checkNotNull(item);
            boolean showDescription = this.showDescriptions;
            LessonLevelBinding binding = segmentHolder.binding;
            TextView title = (TextView) binding.title;
            desc = (TextView) binding.description;
            icon = (ShapeableImageView) binding.icon;
            title.setText(item.getText());
            int type = item.getType();
            if (type != 101) {
                if (type != 102) {
                    icon.setImageResource(2131230914);
                } else {
                    icon.setImageResource(2131230915);
                }
            } else {
                icon.setImageResource(2131230914);
            }

            descriptionBlock: {
                if (showDescription) {
                    String description = item.getTextFa();
                    if (description == null || StringsKt.isBlank(description)) {
                        break descriptionBlock;
                    }

                    desc.setVisibility(0);
                    desc.setText(item.getTextFa());
                    return;
                }
            }

            desc.setVisibility(8);
        }

    }

    @Override
    public final A0_2 n(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType 1 comes from e, which returns it for type 102 segments.
        if (viewType == 1) {
            View compactView = inflater.inflate(2131558532, parent, false);
            // The three required children are looked up in turn. The first null lookup throws a
            // NullPointerException naming that view's resource, and the children after it are not
            // checked.
            ShapeableImageView icon = (ShapeableImageView) q3.e_2.m(compactView, 2131361929);
            if (icon != null) {
                TextView firstText = (TextView) q3.e_2.m(compactView, 2131362689);
                if (firstText != null) {
                    TextView secondText = (TextView) q3.e_2.m(compactView, 2131362692);
                    if (secondText != null) {
                        LinearLayout root = (LinearLayout) compactView;
                        LessonLevelBinding compactBinding = new LessonLevelBinding(root, icon, firstText, secondText);
                        return new CompactSegmentHolder(compactBinding);
                    }

                    String message = "Missing required view with ID: ".concat(compactView.getResources().getResourceName(2131362692));
                    throw new NullPointerException(message);
                } else {
                    String message = "Missing required view with ID: ".concat(compactView.getResources().getResourceName(2131362689));
                    throw new NullPointerException(message);
                }
            } else {
                String message = "Missing required view with ID: ".concat(compactView.getResources().getResourceName(2131361929));
                throw new NullPointerException(message);
            }
        } else {
            // The standard layout needs the same three children and fails with the same message.
            // It is wrapped in a PlayerSegmentBinding and a PlayerSegmentHolder instead.
            View standardView = inflater.inflate(2131558531, parent, false);
            ShapeableImageView icon = (ShapeableImageView) q3.e_2.m(standardView, 2131361929);
            if (icon != null) {
                TextView firstText = (TextView) q3.e_2.m(standardView, 2131362689);
                if (firstText != null) {
                    TextView secondText = (TextView) q3.e_2.m(standardView, 2131362692);
                    if (secondText != null) {
                        LinearLayout root = (LinearLayout) standardView;
                        PlayerSegmentBinding standardBinding = new PlayerSegmentBinding(root, icon, firstText, secondText);
                        return new PlayerSegmentHolder(standardBinding);
                    }

                    String message = "Missing required view with ID: ".concat(standardView.getResources().getResourceName(2131362692));
                    throw new NullPointerException(message);
                } else {
                    String message = "Missing required view with ID: ".concat(standardView.getResources().getResourceName(2131362689));
                    throw new NullPointerException(message);
                }
            } else {
                String message = "Missing required view with ID: ".concat(standardView.getResources().getResourceName(2131361929));
                throw new NullPointerException(message);
            }
        }
    }

    /**
     * The callback is handed straight to the superclass. The static diffCallback is kind 11, the
     * kind that compares PlayerSegment items by equals and by id.
     */
    public PlayerSegmentAdapter(B0.c_2 callback) {
        super(callback);
    }

    /** Rebinds every row, so a changed showDescriptions reaches them all. */
    public final void refresh() {
        f();
    }
}
