/*
 * Shows a list of Lesson rows, each inflated from item_lesson into an ItemLessonBinding held by a
 * LessonViewHolder. onCreateViewHolder looks up every required child view in order and throws with
 * the resource name of the first one missing. A full bind sets the texts, two click listeners and
 * the thumbnail, then ends with the holder's bindLesson. A partial bind carrying the "progress"
 * payload runs only bindLesson, so progress updates skip the image load and listener setup.
 * lessons starts as the empty list, so the item count is zero until a list is assigned.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.learn.LessonClickHandler;

import kotlin.jvm.internal.Intrinsics;

import C6.l_2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.signature.ObjectKey;

import ir.zalrotec.data.local.table.Lesson;

import java.util.LinkedHashMap;
import java.util.List;

import widgets.ButtonBinding;

import collections.EmptyListValue;

import androidx.viewbinding.ViewBindings;

import databinding.ItemLessonBinding;

public final class LessonAdapter extends Adapter {
    public final l_2 onDownloadItemClick;
    public final l_2 onItemClick;
    /**
     * Replaced as a whole rather than edited in place; getItemCount and every bind read it by
     * position, so rows only match a new list after the adapter is notified.
     */
    public List lessons = EmptyListValue.INSTANCE;
    public final LinkedHashMap selectedItems = new LinkedHashMap();
    public final LinkedHashMap downloadStates = new LinkedHashMap();

    public LessonAdapter(LessonClickHandler lessonClickHandler, LessonClickHandler lessonClickHandler2) {
        // A null handler throws here at once, naming the parameter, instead of failing later on a
        // click.
        Intrinsics.checkNotNullParameter(lessonClickHandler, "onItemClick");
        Intrinsics.checkNotNullParameter(lessonClickHandler2, "onDownloadItemClick");
        this.onItemClick = lessonClickHandler;
        this.onDownloadItemClick = lessonClickHandler2;
    }

    @Override
    public int getItemCount() {
        return this.lessons.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        LessonViewHolder lessonViewHolder = (LessonViewHolder) viewHolder;
        // Position i must lie within lessons; an index past its end throws here.
        Lesson lesson = (Lesson) this.lessons.get(i);
        Intrinsics.checkNotNullParameter(lesson, "item");
        ItemLessonBinding itemLessonBinding = lessonViewHolder.binding;
        itemLessonBinding.titleText.setText(lesson.getTitle());
        itemLessonBinding.nameText.setText(lesson.getName());
        View card = (MaterialCardView) itemLessonBinding.card;
        LessonAdapter adapter = lessonViewHolder.adapter;
        // The card and the action icon get separate listeners built from the same adapter and
        // lesson, told apart only by the trailing 0 or 1.
        card.setOnClickListener(new LessonClickListener(adapter, lesson, 0));
        ((ImageView) itemLessonBinding.actionIcon).setOnClickListener(new LessonClickListener(adapter, lesson, 1));
        ShapeableImageView shapeableImageView = (ShapeableImageView) itemLessonBinding.thumbnail;
        // Disk caching is off, so the image comes from the URL whenever it is not held in memory;
        // the signature keys the cache on the lesson id, so two lessons sharing a URL get separate
        // entries. The placeholder shows until the load finishes.
        com.bumptech.glide.Glide.with(shapeableImageView.getContext()).load(lesson.getImageUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).signature(new ObjectKey(lesson.getId())).placeholder(ir.zalrotec.R.drawable.shape_week_days_bg).into(shapeableImageView);
        // Runs last, after texts and listeners, and is the only step the "progress" payload
        // repeats.
        lessonViewHolder.bindLesson(lesson);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i, List list) {
        LessonViewHolder lessonViewHolder = (LessonViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        // A payload list can hold several entries; any "progress" among them selects the short
        // path and the rest are ignored.
        if (list.contains("progress")) {
            lessonViewHolder.bindLesson((Lesson) this.lessons.get(i));
        } else {
            // An empty payload list, which RecyclerView passes for a plain rebind, falls through
            // to the full bind.
            onBindViewHolder(lessonViewHolder, i);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row's root must be a MaterialCardView, since it is cast to one when the binding is
        // built.
        View view = androidx.datastore.preferences.protobuf.f_2.j(viewGroup, ir.zalrotec.R.layout.item_lesson, viewGroup, false);
        // missingId is advanced just before each lookup, so when the chain stops at a null the
        // exception names that exact view; e.g. if lesson_name is absent, missingId still holds
        // lesson_name.
        int missingId = ir.zalrotec.R.id.background_highlight;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.background_highlight);
        if (imageView != null) {
            missingId = ir.zalrotec.R.id.downloadProgressIndicator;
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.downloadProgressIndicator);
            if (circularProgressIndicator != null) {
                missingId = ir.zalrotec.R.id.learn_page;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.learn_page);
                if (constraintLayout != null) {
                    missingId = ir.zalrotec.R.id.lesson_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.lesson_name);
                    if (textView != null) {
                        missingId = ir.zalrotec.R.id.lesson_thumb;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.lesson_thumb);
                        if (shapeableImageView != null) {
                            missingId = ir.zalrotec.R.id.learn_icon;
                            View learnIconView = ViewBindings.findChildViewById(view, ir.zalrotec.R.id.learn_icon);
                            if (learnIconView != null) {
                                // The learn_icon view is wrapped in its own ButtonBinding instead
                                // of being cast to one widget type.
                                ButtonBinding buttonBinding = ButtonBinding.bind(learnIconView);
                                missingId = ir.zalrotec.R.id.lesson_status_parent;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.lesson_status_parent);
                                if (linearLayout != null) {
                                    missingId = ir.zalrotec.R.id.lesson_status_text;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.lesson_status_text);
                                    if (textView2 != null) {
                                        missingId = ir.zalrotec.R.id.lesson_time;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, ir.zalrotec.R.id.lesson_time);
                                        if (textView3 != null) {
                                            // Reached only when all nine lookups succeed.
                                            return new LessonViewHolder(this, new ItemLessonBinding((MaterialCardView) view, imageView, circularProgressIndicator, constraintLayout, textView, shapeableImageView, buttonBinding, linearLayout, textView2, textView3));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by any failed lookup; getResourceName turns the id into its name so the message
        // points to the layout problem.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
