/*
 * Lists VocabWithLeitner entries with stable ids taken from each vocabulary id. A full bind fills
 * title, category, translations, example, image and the Leitner icon, and wires audio, Leitner and
 * row clicks to VocabularyClickListener2 with codes 0, 1 and 2. setLeitnerChecked records a local
 * override in leitnerStates and requests a partial rebind with the payload "leitner_toggle", which
 * the payload overload of onBindViewHolder answers by updating only the Leitner icon. In both bind
 * paths an override wins over the item's own inLeitner flag.
 */
package app.ui.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.zalrotec.data.local.table.VocabWithLeitner;
import ir.zalrotec.data.local.table.Vocabulary;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.databinding.ItemLessonBinding;

import kotlin.text.StringsKt;

import vocabulary.coroutines.VocabularyActionHandler;

public final class VocabListAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(14);
    /**
     * Maps vocabulary id to the last toggled state; entries are only added or replaced, so an id
     * toggled once keeps its override even after a new list is submitted.
     */
    public final LinkedHashMap leitnerStates;
    public final VocabularyActionHandler onAudioClick;
    public final VocabularyActionHandler onItemClick;
    public final VocabularyActionHandler onLeitnerClick;

    /**
     * Handlers are stored in the order item click, Leitner click, audio click, matching the
     * argument order.
     */
    public VocabListAdapter(VocabularyActionHandler vocabularyActionHandler, VocabularyActionHandler vocabularyActionHandler2, VocabularyActionHandler vocabularyActionHandler3) {
        super(DIFF_CALLBACK);
        this.onItemClick = vocabularyActionHandler;
        this.onLeitnerClick = vocabularyActionHandler2;
        this.onAudioClick = vocabularyActionHandler3;
        this.leitnerStates = new LinkedHashMap();
        // Stable ids let RecyclerView match rows by vocabulary id across updates, which relies on
        // ids being unique within one list.
        setHasStableIds(true);
    }

    // Calls itself; items are bound by the payload overload of onBindViewHolder.
    public static void bindHolder(VocabularyItemHolder holder) {
        bindHolder(holder);
    }

    @Override
    public long getItemId(int i) {
        return ((VocabWithLeitner) getItem(i)).getVocab().getId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindHolder((VocabularyItemHolder) holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Each required child is checked in turn and i2 is updated before each lookup, so the
        // exception names the first one missing; one child is checked for presence only and is not
        // kept in the binding.
        View viewJ = LayoutInflater.from(parent.getContext()).inflate(2131558539, parent, false);
        int i2 = 2131361952;
        ImageView audio = (ImageView) ViewBindings.findChildViewById(viewJ, 2131361952);
        if (audio != null) {
            i2 = 2131361967;
            if (((ImageView) ViewBindings.findChildViewById(viewJ, 2131361967)) != null) {
                i2 = 2131361968;
                ImageView example = (ImageView) ViewBindings.findChildViewById(viewJ, 2131361968);
                if (example != null) {
                    i2 = 2131362273;
                    ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(viewJ, 2131362273);
                    if (image != null) {
                        i2 = 2131362357;
                        LinearLayout labels = (LinearLayout) ViewBindings.findChildViewById(viewJ, 2131362357);
                        if (labels != null) {
                            i2 = 2131362836;
                            TextView text1 = (TextView) ViewBindings.findChildViewById(viewJ, 2131362836);
                            if (text1 != null) {
                                i2 = 2131362837;
                                TextView text2 = (TextView) ViewBindings.findChildViewById(viewJ, 2131362837);
                                if (text2 != null) {
                                    i2 = 2131362838;
                                    TextView text3 = (TextView) ViewBindings.findChildViewById(viewJ, 2131362838);
                                    if (text3 != null) {
                                        i2 = 2131362840;
                                        TextView text4 = (TextView) ViewBindings.findChildViewById(viewJ, 2131362840);
                                        if (text4 != null) {
                                            i2 = 2131362841;
                                            TextView text5 = (TextView) ViewBindings.findChildViewById(viewJ, 2131362841);
                                            if (text5 != null) {
                                                LinearLayout linearLayout = (LinearLayout) viewJ;
                                                ItemLessonBinding itemLessonBinding = new ItemLessonBinding(linearLayout, audio, example, image, labels, text1, text2, text3, text4, text5);
                                                return new VocabularyItemHolder(itemLessonBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewJ.getResources().getResourceName(i2)));
    }

    /**
     * Takes a vocabulary id, not a position: for ids [4, 9, 12] and i = 9 the scan stops at index
     * 1 and notifies position 1 with the toggle payload, while an id not in the current list still
     * stores the override but notifies nothing.
     */
    public final void setLeitnerChecked(int i, boolean z) {
        this.leitnerStates.put(Integer.valueOf(i), Boolean.valueOf(z));
        List<VocabWithLeitner> currentList = getCurrentList();
        Iterator<VocabWithLeitner> it = currentList.iterator();
        int i2 = 0;
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            } else if (it.next().getVocab().getId() == i) {
                break;
            } else {
                i2++;
            }
        }
        if (i2 != -1) {
            notifyItemChanged(i2, "leitner_toggle");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List payloads) {
        VocabularyItemHolder holder2 = (VocabularyItemHolder) holder;
        VocabWithLeitner vocabWithLeitner = (VocabWithLeitner) getItem(i);
        Vocabulary vocab = vocabWithLeitner.getVocab();
        ItemLessonBinding itemLessonBinding = holder2.binding;
        // Partial path: only the Leitner icon changes; text, image and listeners stay as the last
        // full bind left them.
        if (payloads.contains("leitner_toggle")) {
            Boolean bool = (Boolean) this.leitnerStates.get(Integer.valueOf(vocab.getId()));
            // An override from leitnerStates wins; without one, the item's own inLeitner decides.
            boolean inLeitner = bool != null ? bool.booleanValue() : vocabWithLeitner.getInLeitner();
            ((ImageView) itemLessonBinding.leitnerButton).setImageResource(inLeitner ? 2131230901 : 2131230902);
            return;
        }
        TextView text = (TextView) itemLessonBinding.titleText;
        ImageView imageView = (ImageView) itemLessonBinding.leitnerButton;
        ShapeableImageView imageView2 = (ShapeableImageView) itemLessonBinding.imageView;
        text.setText(vocab.getTitle());
        ((TextView) itemLessonBinding.grCatText).setText(vocab.getGrCat());
        itemLessonBinding.titleFaText.setText(vocab.getTitleFa());
        itemLessonBinding.exText.setText(vocab.getEx());
        itemLessonBinding.exFaText.setText(vocab.getExFa());
        String imageLocalPath = vocab.getImageLocalPath();
        if (imageLocalPath == null || StringsKt.isBlank(imageLocalPath)) {
            imageView2.setImageResource(2131230892);
        } else {
            // Content and file URIs are used as given; anything else is a plain file path.
            Uri uri = StringsKt.startsWith(imageLocalPath, "content://", false) || StringsKt.startsWith(imageLocalPath, "file://", false) ? Uri.parse(imageLocalPath) : Uri.fromFile(new File(imageLocalPath));
            imageView2.setImageURI(uri);
        }
        Boolean bool = (Boolean) this.leitnerStates.get(Integer.valueOf(vocab.getId()));
        // Same override-first rule as the partial path, so both paths show the same icon for a
        // given state.
        imageView.setImageResource((bool != null ? bool.booleanValue() : vocabWithLeitner.getInLeitner()) ? 2131230901 : 2131230902);
        ((ImageView) itemLessonBinding.audioButton).setOnClickListener(new VocabularyClickListener2(holder2, this, vocabWithLeitner, 0));
        // Listeners are rebuilt on every full bind with the current holder and item, so a recycled
        // row never keeps a previous item; the last argument 0, 1 or 2 separates audio, Leitner
        // and row clicks.
        imageView.setOnClickListener(new VocabularyClickListener2(holder2, this, vocabWithLeitner, 1));
        ((LinearLayout) itemLessonBinding.container).setOnClickListener(new VocabularyClickListener2(holder2, this, vocabWithLeitner, 2));
    }
}
