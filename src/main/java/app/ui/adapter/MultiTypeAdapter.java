/*
 * One adapter class serves three unrelated lists, chosen by which constructor runs and recorded in
 * viewType: 0 for lesson detail rows, 1 for onboarding pages, 2 for a sectioned list of ListItem
 * entries. The data and extra fields change meaning per mode, and every override switches on
 * viewType before casting them. In mode 2 the rows come from the f list of an f_2 object built
 * from an AdapterListUpdateCallback and an AsyncDifferConfig. getItemViewType maps each ListItem
 * subclass to 0–3, and onCreateViewHolder and onBindViewHolder pick holder and binding by that
 * same mapping. getCategoryKey reads a section id from that list.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import B0.f_2;
import androidx.recyclerview.widget.AsyncDifferConfig;
import recycler.TipListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ir.zalrotec.data.local.table.LessonDetail;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.practice.ui.ClickDispatcher;
import app.practice.ui.DispatchFunction;
import app.practice.ui.DispatchRunnable;

import app.lessons.ContentItem;
import app.lessons.ListItem;
import app.lessons.SectionFooter;
import app.lessons.SectionHeader;
import app.lessons.TinyLessonsHandler;
import app.lessons.TipsBlock;

import app.lesson2.ContentCardBinding;
import app.lesson2.LessonDetailHelper;
import app.lesson2.SubscriptionBinding;

import onboarding.OnboardingCallback;

import androidx.recyclerview.widget.AdapterListUpdateCallback;

import errors.UnknownViewTypeException;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;

import androidx.core.content.ContextCompat;

import model.DetailType;

import androidx.viewbinding.ViewBindings;

import widgets.ButtonBinding;

import databinding.DetailItemBinding;

public final class MultiTypeAdapter extends Adapter {
    /**
     * Holds the mode's main input: the DispatchFunction in mode 0, the page list in mode 1, the
     * TinyLessonsHandler in mode 2.
     */
    public final Object data;
    /**
     * Holds the mode's item store or callback: an ArrayList of LessonDetail in mode 0, the
     * OnboardingCallback in mode 1, the f_2 list holder in mode 2. Reading it in the wrong mode
     * throws ClassCastException at the cast.
     */
    public final Object extra;
    /**
     * Fixed per constructor and not a RecyclerView view type; getItemViewType returns the per-row
     * type separately.
     */
    public final int viewType;

    public MultiTypeAdapter(List list, OnboardingCallback onboardingCallback) {
        // Mode 1 reads its count straight from the given list, so later changes to that list only
        // show after a notify call.
        this.viewType = 1;
        this.data = list;
        this.extra = onboardingCallback;
    }

    public MultiTypeAdapter(DispatchFunction dispatchFunction) {
        // Mode 0 starts with an empty ArrayList, so the adapter reports zero rows until items are
        // added to extra.
        this.viewType = 0;
        this.data = dispatchFunction;
        this.extra = new ArrayList();
    }

    public MultiTypeAdapter(TinyLessonsHandler tinyLessonsHandler) {
        this.viewType = 2;
        this.data = tinyLessonsHandler;
        ItemDiffCallback diffCallback = new ItemDiffCallback(13);
        // AdapterListUpdateCallback forwards insert, remove, move and change events to this
        // adapter, so diff results turn into row updates without a full refresh.
        AdapterListUpdateCallback actionCallback = new AdapterListUpdateCallback(this);
        // The background executor for list diffing is created once and shared.
        AsyncDifferConfig differConfig = new AsyncDifferConfig.Builder(diffCallback).build();
        // Its f field is read throughout the class as the current list of mode 2.
        this.extra = new f_2(actionCallback, differConfig);
    }

    @Override
    public int getItemCount() {
        // Each mode counts a different store; e.g. mode 1 with three onboarding pages reports 3.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.extra).size();
            case 1:
                return ((List) this.data).size();
            // Mode 2 and any other viewType value land here and cast extra to f_2.
            default:
                return ((f_2) this.extra).f.size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Only mode 2 mixes row kinds; the other modes return the default type, so
        // onCreateViewHolder sees a single type there.
        switch (this.viewType) {
            case 2: {
                ListItem listItem = (ListItem) ((f_2) this.extra).f.get(i);
                int type;
                // These numbers are the contract with onCreateViewHolder: header 0, content 1,
                // tips 2, footer 3.
                if (listItem instanceof SectionHeader) {
                    type = 0;
                } else if (listItem instanceof ContentItem) {
                    type = 1;
                } else if (listItem instanceof TipsBlock) {
                    type = 2;
                } else {
                    if (!(listItem instanceof SectionFooter)) {
                        // A ListItem of any other subclass has no row layout and stops the layout
                        // pass with this exception.
                        throw new UnknownViewTypeException();
                    }
                    type = 3;
                }
                return type;
            }
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        switch (this.viewType) {
            case 0: {
                ArrayList items = (ArrayList) this.extra;
                ItemHolder itemHolder = (ItemHolder) viewHolder;
                boolean isLast = true;
                // With three items, index 0 gets isFirst and index 2 gets isLast; a single item is
                // both, so both connector lines are hidden.
                boolean isFirst = i == 0;
                if (i != items.size() - 1) {
                    isLast = false;
                }
                LessonDetail lessonDetail = (LessonDetail) items.get(i);
                Context context = itemHolder.context;
                DetailItemBinding detailItemBinding = itemHolder.binding;
                Intrinsics.checkNotNullParameter(lessonDetail, "item");
                // Maps the stored type code to a DetailType by scanning the enum in declaration
                // order; the first constant with a matching code wins.
                DetailType[] values = DetailType.values();
                int length = values.length;
                DetailType detailType = null;
                for (int index = 0; index < length; ++index) {
                    if (values[index].code == lessonDetail.getType()) {
                        detailType = values[index];
                        break;
                    }
                }
                if (detailType == null) {
                    // An unmatched code falls back to UNKNOWN, so the colorRes and iconRes reads
                    // below never see null.
                    detailType = DetailType.UNKNOWN;
                }
                TextView textView = detailItemBinding.title;
                MaterialCardView cardContents = (MaterialCardView) detailItemBinding.cardContents;
                ImageView checkMark = (ImageView) detailItemBinding.checkMark;
                View bottomLine = detailItemBinding.bottomLine;
                View topLine = detailItemBinding.topLine;
                ImageView icon = (ImageView) detailItemBinding.icon;
                textView.setText(lessonDetail.getTitle());
                detailItemBinding.titleFa.setText(lessonDetail.getTitleFa());
                // 4 is INVISIBLE and 0 VISIBLE; INVISIBLE hides the connector but keeps its space,
                // so the first and last rows stay aligned with the rest.
                topLine.setVisibility(isFirst ? 4 : 0);
                bottomLine.setVisibility(isLast ? 4 : 0);

                MaterialCardView materialCardView = (MaterialCardView) detailItemBinding.cardParent;
                // Completed rows use one fixed color for the card stroke, card fill and both
                // connector lines, plus a fixed icon, whatever the detail type.
                if (lessonDetail.isCompleted()) {
                    // 8 is GONE, so the check mark takes no space on completed rows.
                    checkMark.setVisibility(8);
                    int color = context.getColor(2131099686);
                    materialCardView.setStrokeColor(color);
                    cardContents.setCardBackgroundColor(color);
                    Drawable drawable = topLine.getBackground();
                    PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                    // SRC_IN keeps the line drawable's shape and replaces its colors with the
                    // given one.
                    drawable.setColorFilter(new PorterDuffColorFilter(color, mode));
                    bottomLine.getBackground().setColorFilter(new PorterDuffColorFilter(color, mode));
                    icon.setImageResource(2131231179);
                    icon.setImageTintList(ContextCompat.getColorStateList(context, 2131099687));
                    textView.setTextColor(context.getColor(2131100516));
                } else {
                    // Rows not completed show the check mark only once started; card fill and icon
                    // come from detailType, while stroke and lines share one color.
                    checkMark.setVisibility(lessonDetail.isStarted() ? 0 : 8);
                    int color2 = context.getColor(2131099796);
                    materialCardView.setStrokeColor(color2);
                    cardContents.setCardBackgroundColor(context.getColor(detailType.colorRes));
                    Drawable drawable2 = topLine.getBackground();
                    PorterDuff.Mode mode2 = PorterDuff.Mode.SRC_IN;
                    drawable2.setColorFilter(new PorterDuffColorFilter(color2, mode2));
                    bottomLine.getBackground().setColorFilter(new PorterDuffColorFilter(color2, mode2));
                    icon.setImageResource(detailType.iconRes);
                    icon.setImageTintList(ContextCompat.getColorStateList(context, 2131100533));
                    textView.setTextColor(context.getColor(2131100516));
                }
                ((ConstraintLayout) detailItemBinding.root).setOnClickListener(new ClickDispatcher(10, itemHolder.adapter, lessonDetail));
                return;
            }
            case 1: {
                CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
                List pages = (List) this.data;
                // Tells the button handler whether this is the final page; e.g. with four pages
                // only position 3 passes true.
                boolean isLastPage = i == pages.size() - 1;
                OnboardingPage onboardingPage = (OnboardingPage) pages.get(i);
                OnboardingCallback onboardingCallback = (OnboardingCallback) this.extra;
                Intrinsics.checkNotNullParameter(onboardingPage, "page");
                Intrinsics.checkNotNullParameter(onboardingCallback, "onButtonClick");
                cardViewHolder.titleView.setText(onboardingPage.title);
                cardViewHolder.subtitleView.setText(onboardingPage.description);
                cardViewHolder.iconView.setImageResource(onboardingPage.imageRes);
                ThreeDButton actionButton = cardViewHolder.actionButton;
                actionButton.setText(onboardingPage.buttonText);
                // The listener captures the position at bind time together with the final-page
                // flag.
                actionButton.setOnClickListener(new CallbackInvoker(onboardingCallback, i, isLastPage));
                return;
            }
            default: {
                // Dispatches on the item's class rather than on the holder's view type; both come
                // from the same mapping, so each holder cast below matches.
                ListItem listItem = (ListItem) ((f_2) this.extra).f.get(i);
                if (listItem instanceof SectionHeader) {
                    SubscriptionBinding subscriptionBinding = ((CardSlotHolder) viewHolder).binding;
                    SectionHeader sectionHeader = (SectionHeader) listItem;
                    ((TextView) subscriptionBinding.header).setText(sectionHeader.title);
                    String str = sectionHeader.sectionId;
                    // Any section id other than phrases, tips or vocab leaves 0, which clears the
                    // header's start drawable.
                    int iconRes = 0;
                    // A Java string switch: the hash picks a candidate case and equals confirms
                    // it, so a hash collision cannot pick the wrong icon.
                    switch (str.hashCode()) {
                        case -593086246:
                            if (str.equals("phrases")) {
                                iconRes = 2131230920;
                            }
                            break;
                        case 3560248:
                            if (str.equals("tips")) {
                                iconRes = 2131230900;
                            }
                            break;
                        case 112380523:
                            if (str.equals("vocab")) {
                                iconRes = 2131231159;
                            }
                            break;
                    }
                    ((TextView) subscriptionBinding.header).setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
                } else if (listItem instanceof ContentItem) {
                    ContentCardBinding contentCardBinding = ((PlainCardHolder) viewHolder).binding;
                    ContentItem contentItem = (ContentItem) listItem;
                    ((TextView) contentCardBinding.titleView).setText(contentItem.primary);
                    TextView textView = (TextView) contentCardBinding.subtitleView;
                    String secondary = contentItem.secondary;
                    // A null secondary or tertiary is shown as empty text, which also clears text
                    // left from a recycled row.
                    textView.setText(secondary == null ? "" : secondary);
                    TextView textView2 = (TextView) contentCardBinding.detailView;
                    String tertiary = contentItem.tertiary;
                    textView2.setText(tertiary != null ? tertiary : "");
                } else if (listItem instanceof TipsBlock) {
                    ButtonBinding buttonBinding = ((TipCardHolder) viewHolder).binding;
                    ((TextView) buttonBinding.second).setText(((TipsBlock) listItem).description);
                    TipsBlock tipsBlock = (TipsBlock) listItem;
                    // A new adapter and layout manager are built on every bind, so the nested list
                    // always shows this block's tips.
                    TipListAdapter tipListAdapter = new TipListAdapter(tipsBlock);
                    RecyclerView recyclerView = (RecyclerView) buttonBinding.third;
                    ((MaterialCardView) buttonBinding.first).getContext();
                    // Orientation 1 is vertical, not reversed.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                    recyclerView.setAdapter(tipListAdapter);
                    // Not fixed size, so the nested list may resize as its content changes.
                    recyclerView.setHasFixedSize(false);
                } else {
                    if (!(listItem instanceof SectionFooter)) {
                        throw new UnknownViewTypeException();
                    }
                    ThreeDButton threeDButton = (ThreeDButton) ((FrameHolder) viewHolder).binding.secondary;
                    // The footer button's listener receives this adapter and the footer item.
                    threeDButton.setOnClickListener(new DispatchRunnable(8, this, (SectionFooter) listItem));
                }
                return;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0: {
                // Mode 0 inflates detail_item and resolves all eight child views before the
                // binding is built.
                View view = androidx.datastore.preferences.protobuf.f_2.j(viewGroup, ir.zalrotec.R.layout.detail_item, viewGroup, false);
                // As in the other lookup chains, missingId is set before each lookup so the thrown
                // message names the view that was absent.
                int missingId = ir.zalrotec.R.id.check_mark;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.check_mark);
                if (imageView != null) {
                    missingId = ir.zalrotec.R.id.item_card_contents;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.item_card_contents);
                    if (materialCardView != null) {
                        missingId = ir.zalrotec.R.id.item_card_parent;
                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.item_card_parent);
                        if (materialCardView2 != null) {
                            missingId = ir.zalrotec.R.id.item_icon;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.item_icon);
                            if (imageView2 != null) {
                                missingId = ir.zalrotec.R.id.top_line;
                                View topLine = ViewBindings.findChildViewById(view, ir.zalrotec.R.id.top_line);
                                if (topLine != null) {
                                    missingId = ir.zalrotec.R.id.left_line;
                                    View leftLine = ViewBindings.findChildViewById(view, ir.zalrotec.R.id.left_line);
                                    if (leftLine != null) {
                                        missingId = ir.zalrotec.R.id.title;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.title);
                                        if (textView != null) {
                                            missingId = ir.zalrotec.R.id.title_fa;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.title_fa);
                                            if (textView2 != null) {
                                                DetailItemBinding detailItemBinding = new DetailItemBinding((ConstraintLayout) view, imageView, materialCardView, materialCardView2, imageView2, topLine, leftLine, textView, textView2);
                                                // The parent's context is kept on the holder for
                                                // color lookups during bind.
                                                Context context = viewGroup.getContext();
                                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                                return new ItemHolder(this, detailItemBinding, context);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 1: {
                // Onboarding rows pass the inflated view straight to CardViewHolder; checkNotNull
                // only guards against a null inflate result.
                View view = androidx.datastore.preferences.protobuf.f_2.j(viewGroup, ir.zalrotec.R.layout.onboarding_item, viewGroup, false);
                Intrinsics.checkNotNull(view);
                return new CardViewHolder(view);
            }
            default: {
                // i is the per-row type from getItemViewType, so this chain must stay in step with
                // that mapping.
                LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            // Type 3, and any value other than 0 to 2, inflates the footer card.
                            View view = layoutInflater.inflate(ir.zalrotec.R.layout.subtitle_card, viewGroup, false);
                            ThreeDButton threeDButton = (ThreeDButton) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.fin_card_message);
                            if (threeDButton != null) {
                                return new FrameHolder(new LessonDetailHelper((FrameLayout) view, threeDButton));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ir.zalrotec.R.id.fin_card_message)));
                        }
                        // Type 2: the tip card needs its description text and its nested list.
                        View view = layoutInflater.inflate(ir.zalrotec.R.layout.tip_card, viewGroup, false);
                        int missingId = ir.zalrotec.R.id.phone_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.phone_text);
                        if (textView != null) {
                            missingId = ir.zalrotec.R.id.tips_list;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.tips_list);
                            if (recyclerView != null) {
                                MaterialCardView materialCardView = (MaterialCardView) view;
                                return new TipCardHolder(new ButtonBinding(materialCardView, textView, recyclerView, 17));
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    }
                    // Type 1: ContentCardBinding inflates and binds the content card itself.
                    ContentCardBinding contentCardBinding = ContentCardBinding.inflate(layoutInflater, viewGroup);
                    return new PlainCardHolder(contentCardBinding);
                } else {
                    // Type 0: the section header card with its single text view.
                    View view = layoutInflater.inflate(ir.zalrotec.R.layout.sub_title_card, viewGroup, false);
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.section_header_text_view);
                    if (textView != null) {
                        return new CardSlotHolder(new SubscriptionBinding(23, (MaterialCardView) view, textView));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ir.zalrotec.R.id.section_header_text_view)));
                }
            }
        }
    }

    /**
     * Only valid in mode 2; in the other modes the cast of extra to f_2 throws. A null item, or
     * one of none of the four kinds, yields null.
     */
    public String getCategoryKey(int i) {
        List currentList = ((f_2) this.extra).f;
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        ListItem listItem = (ListItem) CollectionUtils.getOrNull(i, currentList);
        if (listItem instanceof SectionHeader) {
            return ((SectionHeader) listItem).sectionId;
        }
        if (listItem instanceof ContentItem) {
            return ((ContentItem) listItem).sectionId;
        }
        if (listItem instanceof TipsBlock) {
            return ((TipsBlock) listItem).sectionId;
        }
        if (listItem instanceof SectionFooter) {
            return ((SectionFooter) listItem).sectionId;
        }
        return null;
    }
}
