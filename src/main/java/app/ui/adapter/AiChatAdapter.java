/*
 * Serves three lists with one class: the constructor picks a kind, and kind then chooses the diff
 * callback, the view built in n and the binding done in l. Message rows are a FrameLayout around
 * one TextView, while categories and samples share a card of icon, title and subtitle wrapped in
 * LessonLevelBinding and ListCardHolder. Card clicks go through ClickDispatcher with this adapter,
 * whose payload holds the callback.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import B0.A0_2;
import B0.P_2;
import app.level.LessonLevelBinding;
import app.practice.ui.ClickDispatcher;
import ir.zalrotec.data.local.entity.AiMessage;
import ir.zalrotec.data.local.table.AiCategory;
import ir.zalrotec.data.local.table.AiCategorySample;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * ListAdapter of the AI chat screens: () shows chat messages, (callback) the categories,
 * (callback, byte) a category's samples; payload is the click callback.
 */
public final class AiChatAdapter extends P_2 {
    public static final int MESSAGES = 0;
    public static final int CATEGORIES = 1;
    public static final int SAMPLES = 2;

    public final int kind;
    public final Object payload;

    public AiChatAdapter() {
        this(MESSAGES, null);
    }

    public AiChatAdapter(Object callback) {
        this(CATEGORIES, callback);
    }

    /**
     * The byte only tells this overload apart from the one-argument one, and its value is ignored.
     */
    public AiChatAdapter(Object callback, byte unused) {
        this(SAMPLES, callback);
    }

    private AiChatAdapter(int kind, Object payload) {
        // The diff callback has to be picked from the kind argument here, because the super call
        // must come before the fields are set.
        super(kind == MESSAGES ? ItemDiffCallback.messageDiff : kind == CATEGORIES ? ItemDiffCallback.categoryDiff : ItemDiffCallback.categorySampleDiff);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public A0_2 n(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // 12 dp in pixels, truncated by the cast: a density of 2.75 gives 33.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        if (kind == MESSAGES) {
            FrameLayout row = new FrameLayout(context);
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(pad, pad / 2, pad, pad / 2);
            TextView text = new TextView(context);
            text.setPadding(pad, pad, pad, pad);
            row.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Message holders keep no binding, and l finds the TextView as the row's first child.
            return new A0_2(row) {
            };
        }
        MaterialCardView card = new MaterialCardView(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
        card.setLayoutParams(params);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad);
        ShapeableImageView icon = new ShapeableImageView(context);
        // The icon fills the width at eight times the padding, which is 96 dp.
        column.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pad * 8));
        TextView title = new TextView(context);
        column.addView(title);
        TextView description = new TextView(context);
        column.addView(description);
        card.addView(column);
        return new ListCardHolder(this, new LessonLevelBinding(card, icon, title, description));
    }

    @Override
    public void l(A0_2 holder, int position) {
        Object item = v(position);
        if (kind == MESSAGES) {
            AiMessage message = (AiMessage) item;
            // This cast and index 0 depend on n building a FrameLayout whose only child is the
            // TextView.
            TextView text = (TextView) ((FrameLayout) holder.a).getChildAt(0);
            text.setText(message.getText());
            // The user's own messages stand at the end, the AI's at the start.
            ((FrameLayout.LayoutParams) text.getLayoutParams()).gravity = message.isMine() ? Gravity.END : Gravity.START;
            text.setBackgroundColor(message.isMine() ? 0xFFD7ECFF : 0xFFEFEFEF);
            return;
        }
        // Every kind but MESSAGES got a ListCardHolder from n, so this cast holds.
        LessonLevelBinding binding = ((ListCardHolder) holder).binding;
        String imageUrl;
        // Each bind sets a new listener, so a recycled card never keeps the previous item's click.
        // Any kind other than CATEGORIES binds as a sample.
        if (kind == CATEGORIES) {
            AiCategory category = (AiCategory) item;
            binding.title.setText(category.getTitle());
            binding.description.setText(category.getTitleFarsi());
            imageUrl = category.getImageUrl();
            // Kind 3 of ClickDispatcher hands the category to payload.
            binding.root.setOnClickListener(new ClickDispatcher(3, this, category));
        } else {
            AiCategorySample sample = (AiCategorySample) item;
            binding.title.setText(sample.getTitle());
            binding.description.setText(sample.getTitleFarsi());
            imageUrl = sample.getImageUrl();
            // Kind 4 of ClickDispatcher hands the sample to payload.
            binding.root.setOnClickListener(new ClickDispatcher(4, this, sample));
        }
        // Each bind starts a new Glide load into the icon, centre-cropped to its bounds.
        com.bumptech.glide.Glide.with(binding.icon.getContext()).load(imageUrl).centerCrop().into(binding.icon);
    }
}
