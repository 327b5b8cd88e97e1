/*
 * One ListAdapter class serving three row layouts, chosen once per adapter by the viewType field
 * rather than per item: 0 and 1 show Subscription rows in two styles, and any other value shows a
 * LessonGrammarRow line. onCreateViewHolder and onBindViewHolder switch on the same field, so the
 * holder class created and the cast made at bind time agree. The no-argument constructor fixes
 * type 2 with the STAT_ITEMS diff callback and a default click function; the other constructor
 * takes both callback and type from the caller. Each bound row gets a ClickDispatcher carrying the
 * adapter and that row's item.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ir.zalrotec.data.local.table.Subscription;

import java.text.NumberFormat;
import java.util.Locale;

import app.practice.ui.ClickDispatcher;
import app.practice.ui.MapperLambda;
import app.ui.binding.StoryPlayerBinding;

import o.R0_2;

public final class MultiViewAdapter extends ListAdapter {
    public static final ItemDiffCallback PLAN_DIFF;
    public static final ItemDiffCallback SUBSCRIPTION_DIFF;
    /**
     * Assigned only by the no-argument constructor in this class; the two-argument constructor
     * leaves it null until someone sets it.
     */
    public C6.l_2 onClickListener;
    /**
     * Selects layout and binding for every row of this adapter, so one adapter never mixes row
     * kinds; the int passed to create and bind is ignored.
     */
    public final int viewType;

    /** ListAdapter.submitList under its shrunk name. */
    public final void w(java.util.List list) {
        submitList(list);
    }

    public MultiViewAdapter(DiffUtil.ItemCallback diffItemCallback, int i) {
        super(diffItemCallback);
        this.viewType = i;
    }

    static {
        // 6 << 1 evaluates to 12, so the plan callback is built with argument 12 and the
        // subscription callback with 6.
        int i = 6;
        SUBSCRIPTION_DIFF = new ItemDiffCallback(i);
        PLAN_DIFF = new ItemDiffCallback(i << 1);
    }

    public MultiViewAdapter() {
        super(ItemDiffCallback.STAT_ITEMS);
        this.viewType = 2;
        // Default click function, a MapperLambda built with argument 22.
        this.onClickListener = new MapperLambda(22);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0: {
                // Cast holds because onCreateViewHolder made a ConstraintItemHolder for the same
                // viewType; in this style the icon is set to 4 (INVISIBLE), keeping its space, and
                // the card click gets ClickDispatcher code 5.
                ConstraintItemHolder itemHolder = (ConstraintItemHolder) holder;
                Subscription subscription = (Subscription) getItem(i);
                StoryPlayerBinding binding = itemHolder.binding;
                MultiViewAdapter owner = itemHolder.owner;
                // Persian (Iran) locale, so numbers format with that locale's digits and grouping;
                // a new formatter is made on every bind.
                NumberFormat format = NumberFormat.getInstance(new Locale("fa", "IR"));
                TextView titleText = (TextView) binding.titleText;
                View discountBadge = (MaterialCardView) binding.discountBadge;
                // The title must parse as a long, or Long.parseLong throws NumberFormatException
                // during bind; the price line below truncates costTotal to long before dividing by
                // 10, so 125,005 shows as 12,500.
                titleText.setText(format.format(Long.parseLong(subscription.getTitle())) + " \u062a\u0648\u06a9\u0646");
                ((TextView) binding.priceText)
                        .setText(format.format((long) subscription.getCostTotal() / 10) + " \u062a\u0648\u0645\u0627\u0646");
                TextView descriptionText = (TextView) binding.descriptionText;
                // 0 is VISIBLE; this style always shows the duration line, validMonth formatted
                // between two fixed strings.
                descriptionText.setVisibility(0);
                descriptionText.setText("\u0645\u0647\u0644\u062a " + format.format(subscription.getValidMonth())
                        + " \u0645\u0627\u0647\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647");
                // The badge shows only for a positive percentage, e.g. 15 gives "15% off"; zero or
                // below uses 8 (GONE), so the badge takes no space.
                if (subscription.getDiscountPercentage() > 0) {
                    discountBadge.setVisibility(0);
                    ((TextView) binding.discountText).setText(subscription.getDiscountPercentage() + "% off");
                } else {
                    discountBadge.setVisibility(8);
                }
                ((ImageView) binding.icon).setVisibility(4);
                ((MaterialCardView) binding.card).setOnClickListener(new ClickDispatcher(5, owner, subscription));
                return;
            }
            case 1: {
                PlanHolder planHolder = (PlanHolder) holder;
                Subscription subscription = (Subscription) getItem(i);
                StoryPlayerBinding binding = planHolder.binding;
                MultiViewAdapter owner = planHolder.owner;
                NumberFormat format = NumberFormat.getInstance(new Locale("fa", "IR"));
                TextView titleText = (TextView) binding.titleText;
                View discountBadge = (MaterialCardView) binding.discountBadge;
                TextView descriptionText = (TextView) binding.descriptionText;
                // Unlike type 0, the plan title is shown as given, with no number parsing.
                titleText.setText(subscription.getTitle());
                ((TextView) binding.priceText)
                        .setText(format.format((long) subscription.getCostTotal() / 10) + " \u062a\u0648\u0645\u0627\u0646");
                // No per-month line when perMonthCost is zero or below; otherwise it is truncated
                // to long and divided by 10,000, so 2,500,000 shows as 250.
                if (subscription.getPerMonthCost() <= 0.0) {
                    descriptionText.setVisibility(8);
                } else {
                    descriptionText.setVisibility(0);
                    descriptionText.setText("\u0645\u0627\u0647\u0627\u0646\u0647 "
                            + format.format((long) subscription.getPerMonthCost() / 10000)
                            + " \u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646");
                }
                if (subscription.getDiscountPercentage() > 0) {
                    discountBadge.setVisibility(0);
                    ((TextView) binding.discountText).setText(subscription.getDiscountPercentage() + "% off");
                } else {
                    discountBadge.setVisibility(8);
                }
                int iconRes;
                // Types 2, 3 and 4 each pick their own icon; every other value, including 1 and
                // unknown ones, falls back to the default icon.
                switch (subscription.getType()) {
                    case 2:
                        iconRes = 2131230941;
                        break;
                    case 3:
                        iconRes = 2131230942;
                        break;
                    case 4:
                        iconRes = 2131230943;
                        break;
                    default:
                        iconRes = 2131230940;
                        break;
                }
                ((ImageView) binding.icon).setImageResource(iconRes);
                ((MaterialCardView) binding.card).setOnClickListener(new ClickDispatcher(12, owner, subscription));
                return;
            }
            default: {
                // Reached for any viewType other than 0 or 1; the no-argument constructor sets 2.
                StatHolder statHolder = (StatHolder) holder;
                LessonGrammarRow item = (LessonGrammarRow) getItem(i);
                R0_2 binding = statHolder.binding;
                // lessonTitle is wrapped in a prefix and a ": " suffix, playerTitle goes through
                // String.valueOf so a null shows as "null", and the card click gets
                // ClickDispatcher code 9 with the row.
                MultiViewAdapter owner = statHolder.owner;
                ((TextView) binding.v).setText("\u2022 " + item.lessonTitle + ": ");
                ((TextView) binding.w).setText(String.valueOf(item.playerTitle));
                ((MaterialCardView) binding.u).setOnClickListener(new ClickDispatcher(9, owner, item));
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Must mirror the switch in onBindViewHolder: types 0 and 1 inflate the same
        // StoryPlayerBinding but wrap it in different holder classes, which is what lets bind cast
        // safely.
        switch (this.viewType) {
            case 0: {
                StoryPlayerBinding binding = StoryPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ConstraintItemHolder(this, binding);
            }
            case 1: {
                StoryPlayerBinding binding = StoryPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new PlanHolder(this, binding);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558525, parent, false);
                // missingId is updated before each lookup, so the exception names the first
                // required child that was absent.
                int missingId = 2131362330;
                TextView labelView = (TextView) ViewBindings.findChildViewById(view, 2131362330);
                if (labelView != null) {
                    missingId = 2131362735;
                    TextView valueView = (TextView) ViewBindings.findChildViewById(view, 2131362735);
                    if (valueView != null) {
                        MaterialCardView card = (MaterialCardView) view;
                        R0_2 binding = new R0_2(card, labelView, valueView, 15);
                        return new StatHolder(this, binding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }
}
