/*
 * Shows ProcessedGrammarSegment items in two row kinds: REGULAR and EXPLANATION segments get view
 * type 0, a SectionHolder2 whose container is filled with one inflated text row per paragraph, and
 * every other type gets view type 1, a TextLineHolder showing the type's label in a per-type
 * colour. Item ids come from each segment's id. playerTitle is read while position 0 binds, and
 * only that position gets an extra title row, so the field must be set before that row binds.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.lesson2.SubscriptionBinding;
import app.lesson2.LessonDetailHelper;

import grammar.player.ProcessedGrammarSegment;
import grammar.segment.SegmentType;

import kotlin.NoWhenBranchMatchedException;

public final class LessonAdapter2 extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(7);
    /**
     * Read at bind time only; because the container is rebuilt only when a different segment id
     * arrives, changing this after position 0 has bound does not redraw the title.
     */
    public String playerTitle;
    public int activePosition;

    public LessonAdapter2(DiffUtil.ItemCallback diffItemCallback) {
        super(diffItemCallback);
    }

    @Override
    public long getItemId(int i) {
        // Segment id, widened from int to long, is the row id.
        return ((ProcessedGrammarSegment) getItem(i)).id;
    }

    @Override
    public int getItemViewType(int i) {
        // REGULAR or EXPLANATION gives 0 (paragraph block), any other type gives 1 (label line);
        // onCreateViewHolder branches on exactly these two values.
        return (((ProcessedGrammarSegment) getItem(i)).type == SegmentType.REGULAR || ((ProcessedGrammarSegment) getItem(i)).type == SegmentType.EXPLANATION) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ProcessedGrammarSegment segment = (ProcessedGrammarSegment) getItem(i);
        // The title row depends on adapter position, not on the segment: whatever segment sits at
        // position 0 gets it.
        boolean showTitle = i == 0;
        if (holder instanceof SectionHolder2) {
            SectionHolder2 sectionHolder = (SectionHolder2) holder;
            String title = this.playerTitle;
            int segmentId = segment.id;
            LinearLayout container = (LinearLayout) sectionHolder.binding.header;
            // The container's tag records the segment id its child views were last built for; a
            // missing or non-Integer tag counts as never built.
            Object tag = container.getTag();
            Integer boundId = tag instanceof Integer ? (Integer) tag : null;
            // Rebuild the lines only when another segment was bound to this container.
            if (boundId == null || segmentId != boundId.intValue()) {
                // Tagging first means the next bind of the same id skips all work; removeAllViews
                // drops rows left behind by a segment the recycled holder showed before.
                container.setTag(Integer.valueOf(segmentId));
                container.removeAllViews();
                if (showTitle) {
                    Context context = container.getContext();
                    // 16 dp converted to pixels; at density 2.0 this is 32 px of padding on every
                    // side.
                    int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
                    TextView titleView = new TextView(context);
                    titleView.setId(2131362804);
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    titleView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    titleView.setPadding(padding, padding, padding, padding);
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the title is 18sp.
                    titleView.setTextSize(2, 18.0F);
                    titleView.setTextColor(container.getContext().getColor(2131100516));
                    titleView.setTypeface(ResourcesCompat.getFont(titleView.getContext(), 2131296257));
                    // Alignment 4 is View.TEXT_ALIGNMENT_CENTER.
                    titleView.setTextAlignment(4);
                    titleView.setBackgroundColor(context.getColor(2131100234));
                    titleView.setText(title);
                    container.addView(titleView);
                }
                // One row per paragraph string, in list order; an empty list leaves only the title
                // row at position 0 and an empty container anywhere else.
                for (Iterator iterator = ((Iterable) segment.paragraphs).iterator(); iterator.hasNext();) {
                    String line = (String) iterator.next();
                    // Inflated with attachToRoot false so it gets the container's layout params
                    // and is added explicitly by addView below.
                    View lineView = LayoutInflater.from(container.getContext()).inflate(2131558518, container, false);
                    TextView lineText = (TextView) lineView.findViewById(2131362810);
                    Typeface typeface = ResourcesCompat.getFont(container.getContext(), 2131296259);
                    // When getFont returns null the row keeps the typeface from its layout.
                    if (typeface != null) {
                        lineText.setTypeface(typeface);
                    }
                    lineText.setTextSize(2, 16.0F);
                    // Flag 0 is Html.FROM_HTML_MODE_LEGACY, so markup inside a paragraph such as
                    // bold tags renders as styling rather than raw text.
                    lineText.setText(Html.fromHtml(line, 0));
                    lineText.setTextColor(container.getContext().getColor(2131100516));
                    container.addView(lineView);
                }
            }
        } else if (holder instanceof TextLineHolder) {
            TextLineHolder textLineHolder = (TextLineHolder) holder;
            LessonDetailHelper binding = textLineHolder.binding;
            TextView textView = (TextView) binding.secondary;
            SegmentType type = segment.type;
            // The text comes from the enum's own label; the colour then follows the enum ordinal.
            textView.setText(type.label);
            TextView colorTarget = (TextView) binding.secondary;
            Context context = ((LinearLayout) binding.primary).getContext();
            int color;
            // Ordinals 0 to 4 each map to one colour resource; any ordinal beyond that throws
            // NoWhenBranchMatchedException, so a new SegmentType constant needs its own case here.
            switch (type.ordinal()) {
                case 0:
                    color = context.getColor(2131100516);
                    break;
                case 1:
                    color = context.getColor(2131099781);
                    break;
                case 2:
                    color = context.getColor(2131100470);
                    break;
                case 3:
                    color = context.getColor(2131099685);
                    break;
                case 4:
                    color = context.getColor(2131100498);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            colorTarget.setTextColor(color);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        // View type 0 builds the paragraph block; any other value builds the label row.
        if (i == 0) {
            View viewInflate = layoutInflaterFrom.inflate(2131558520, parent, false);
            // A null result means the layout lacks the required container, and the code throws a
            // NullPointerException naming that id's resource name instead of binding.
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362353);
            if (layout != null) {
                LinearLayout linearLayout = (LinearLayout) viewInflate;
                SubscriptionBinding subscriptionBinding = new SubscriptionBinding(22, linearLayout, layout);
                return new SectionHolder2(subscriptionBinding);
            }
            String resourceName = viewInflate.getResources().getResourceName(2131362353);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View viewInflate2 = layoutInflaterFrom.inflate(2131558519, parent, false);
        TextView text3 = (TextView) ViewBindings.findChildViewById(viewInflate2, 2131362820);
        if (text3 != null) {
            LinearLayout linearLayout2 = (LinearLayout) viewInflate2;
            LessonDetailHelper lessonDetailHelper = new LessonDetailHelper(linearLayout2, text3);
            return new TextLineHolder(lessonDetailHelper);
        }
        String resourceName2 = viewInflate2.getResources().getResourceName(2131362820);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}
