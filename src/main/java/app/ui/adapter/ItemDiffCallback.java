/*
 * One comparator class serves many list types. The kind given to the constructor picks which item
 * class both methods cast to. a decides whether two items have the same contents, mostly by
 * equals; b decides whether they stand for the same entry, mostly by id or key fields. Kinds 0 to
 * 13 are handled explicitly, and every other kind falls through to VocabWithLeitner. Items of a
 * class other than the one the kind expects end in a ClassCastException.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import app.lessons.ContentItem;
import grammar.player.ProcessedGrammarSegment;
import ir.zalrotec.data.local.entity.AiMessage;
import ir.zalrotec.data.local.table.AiCategory;
import ir.zalrotec.data.local.table.AiCategorySample;
import ir.zalrotec.data.local.table.Lang;
import ir.zalrotec.data.local.table.LessonLevel;
import ir.zalrotec.data.local.table.PlayerSegment;
import ir.zalrotec.data.local.table.Subscription;
import ir.zalrotec.data.local.table.VocabWithLeitner;
import ir.zalrotec.data.local.table.Vocabulary;
import app.streak.calendar.DayCellState;

public final class ItemDiffCallback extends B0.c_2 {
    public static final ItemDiffCallback messageDiff = new ItemDiffCallback(0);
    public static final ItemDiffCallback categoryDiff = new ItemDiffCallback(1);
    public static final ItemDiffCallback categorySampleDiff = new ItemDiffCallback(2);
    public static final ItemDiffCallback rowDiff = new ItemDiffCallback(3);
    /**
     * The instance names do not set the compared type; the kind does. subscriptionDiff and
     * INSTANCE_FOR_LANG both use kind 4, which compares Lang items. vocabDiff uses kind 5, which
     * compares DayCellState items, as CalendarDayAdapter relies on.
     */
    public static final ItemDiffCallback subscriptionDiff = new ItemDiffCallback(4);
    public static final ItemDiffCallback vocabDiff = new ItemDiffCallback(5);
    public static final ItemDiffCallback INSTANCE_FOR_LANG = new ItemDiffCallback(4);
    /**
     * STAT_ITEMS is the same object as rowDiff, so both compare LessonGrammarRow items.
     */
    public static final ItemDiffCallback STAT_ITEMS = rowDiff;

    // Selects the item type compared by this callback
    public final int kind;

    /**
     * A kind with no case, such as 14 or -1, uses the VocabWithLeitner branch in both methods.
     */
    public ItemDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        // Each case casts both items to its class and relies on that class's equals. Contents
        // count as the same only when equals says so.
        switch (kind) {
            case 0 -> {
                AiMessage a = (AiMessage) oldItem;
                AiMessage b = (AiMessage) newItem;
                return a.equals(b);
            }
            case 1 -> {
                AiCategory a = (AiCategory) oldItem;
                AiCategory b = (AiCategory) newItem;
                return a.equals(b);
            }

            case 2 -> {
                AiCategorySample a = (AiCategorySample) oldItem;
                AiCategorySample b = (AiCategorySample) newItem;
                return a.equals(b);
            }

            case 3 -> {
                LessonGrammarRow a = (LessonGrammarRow) oldItem;
                LessonGrammarRow b = (LessonGrammarRow) newItem;
                return a.equals(b);
            }

            case 4 -> {
                Lang a = (Lang) oldItem;
                Lang b = (Lang) newItem;
                return a.equals(b);
            }

            case 5 -> {
                DayCellState a = (DayCellState) oldItem;
                DayCellState b = (DayCellState) newItem;
                return a.equals(b);
            }

            case 6 -> {
                Subscription a = (Subscription) oldItem;
                Subscription b = (Subscription) newItem;
                return a.equals(b);
            }

            case 7 -> {
                ProcessedGrammarSegment a = (ProcessedGrammarSegment) oldItem;
                ProcessedGrammarSegment b = (ProcessedGrammarSegment) newItem;
                return a.equals(b);
            }

            case 8 -> {
                ListItem a = (ListItem) oldItem;
                ListItem b = (ListItem) newItem;
                return a.equals(b);
            }

            case 9 -> {
                LessonLevel a = (LessonLevel) oldItem;
                LessonLevel b = (LessonLevel) newItem;
                return a.equals(b);
            }

            case 10 -> {
                Vocabulary a = (Vocabulary) oldItem;
                Vocabulary b = (Vocabulary) newItem;
                return a.equals(b);
            }

            case 11 -> {
                PlayerSegment a = (PlayerSegment) oldItem;
                PlayerSegment b = (PlayerSegment) newItem;
                return a.equals(b);
            }

            case 12 -> {
                Subscription a = (Subscription) oldItem;
                Subscription b = (Subscription) newItem;
                return a.equals(b);
            }

            case 13 -> {
                app.lessons.ListItem a = (app.lessons.ListItem) oldItem;
                app.lessons.ListItem b = (app.lessons.ListItem) newItem;
                return a.equals(b);
            }
        }
        // Fallback for any kind outside 0 to 13. The vocab objects must match by
        // Intrinsics.areEqual, which also treats two nulls as equal, and the inLeitner values must
        // match by ==.
        VocabWithLeitner a = (VocabWithLeitner) oldItem;
        VocabWithLeitner b = (VocabWithLeitner) newItem;
        return Intrinsics.areEqual(a.getVocab(), b.getVocab()) && a.getInLeitner() == b.getInLeitner();
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        // Most kinds compare ids with ==. Kind 0 compares ids with Intrinsics.areEqual, which
        // handles null or boxed ids.
        switch (kind) {
            case 0 : {
                AiMessage oldEntry = (AiMessage) oldItem;
                AiMessage newEntry = (AiMessage) newItem;
                return Intrinsics.areEqual(oldEntry.getId(), newEntry.getId());
            }
            case 1 : {
                AiCategory oldEntry = (AiCategory) oldItem;
                AiCategory newEntry = (AiCategory) newItem;
                return oldEntry.getId() == newEntry.getId();
            }
            case 2 : {
                AiCategorySample oldEntry = (AiCategorySample) oldItem;
                AiCategorySample newEntry = (AiCategorySample) newItem;
                return oldEntry.getId() == newEntry.getId();
            }
            case 3 : {
                LessonGrammarRow oldItems = (LessonGrammarRow) oldItem;
                LessonGrammarRow newItems = (LessonGrammarRow) newItem;
                // No id is used for a LessonGrammarRow; lessonTitle and playerTitle together form
                // its key. Two rows with the same pair of titles count as one entry.
                return Intrinsics.areEqual(oldItems.lessonTitle, newItems.lessonTitle) && Intrinsics.areEqual(oldItems.playerTitle, newItems.playerTitle);
            }
            case 4 : {
                Lang oldEntry = (Lang) oldItem;
                Lang newEntry = (Lang) newItem;
                return oldEntry.getId() == newEntry.getId();
            }
            case 5 : {
                DayCellState oldEntry = (DayCellState) oldItem;
                DayCellState newEntry = (DayCellState) newItem;
                // A day cell is keyed by its date. Cells with null dates all match one another,
                // because areEqual(null, null) is true.
                return Intrinsics.areEqual(oldEntry.date, newEntry.date);
            }
            case 6 : {
                Subscription oldEntry = (Subscription) oldItem;
                Subscription newEntry = (Subscription) newItem;
                return oldEntry.getId() == newEntry.getId();
            }
            case 7 : {
                ProcessedGrammarSegment oldEntry = (ProcessedGrammarSegment) oldItem;
                ProcessedGrammarSegment newEntry = (ProcessedGrammarSegment) newItem;
                return oldEntry.id == newEntry.id;
            }
            case 8 : {
                ListItem oldItems = (ListItem) oldItem;
                ListItem newItems = (ListItem) newItem;
                // Headers match by letter and vocab items by vocabulary id; a header never matches
                // a vocab item. Example: two HeaderItems with letter A give true, while a
                // HeaderItem paired with a VocabItem gives false.
                return oldItems instanceof HeaderItem  && newItems instanceof HeaderItem  ? Intrinsics.areEqual(((HeaderItem) oldItems).letter, ((HeaderItem) newItems).letter) :
                        oldItems instanceof VocabItem  && newItems instanceof VocabItem  && ((VocabItem) oldItems).vocab.getId() == ((VocabItem) newItems).vocab.getId();
            }
            case 9 : {
                LessonLevel oldEntry = (LessonLevel) oldItem;
                LessonLevel newEntry = (LessonLevel) newItem;
                return oldEntry.getId() == newEntry.getId();
            }
            case 10 : {
                Vocabulary oldEntry = (Vocabulary) oldItem;
                Vocabulary newEntry = (Vocabulary) newItem;
                return oldEntry.getId() == newEntry.getId();
            }
            case 11 : {
                PlayerSegment oldEntry = (PlayerSegment) oldItem;
                PlayerSegment newEntry = (PlayerSegment) newItem;
                return oldEntry.getId() == newEntry.getId();
            }
            case 12 : {
                Subscription oldEntry = (Subscription) oldItem;
                Subscription newEntry = (Subscription) newItem;
                return oldEntry.getId() == newEntry.getId();
            }
            case 13 : {
                app.lessons.ListItem oldItems = (app.lessons.ListItem) oldItem;
                app.lessons.ListItem newItems = (app.lessons.ListItem) newItem;
                boolean same;
                // Section headers, footers and tips blocks match on sectionId alone. Content items
                // need the same sectionId and equal primary values.
                if (oldItems instanceof app.lessons.SectionHeader  && newItems instanceof app.lessons.SectionHeader ) {
                    same = Intrinsics.areEqual(((app.lessons.SectionHeader) oldItems).sectionId, ((app.lessons.SectionHeader) newItems).sectionId);
                } else if (oldItems instanceof app.lessons.SectionFooter  && newItems instanceof app.lessons.SectionFooter ) {
                    same = Intrinsics.areEqual(((app.lessons.SectionFooter) oldItems).sectionId, ((app.lessons.SectionFooter) newItems).sectionId);
                } else if (oldItems instanceof app.lessons.TipsBlock  && newItems instanceof app.lessons.TipsBlock ) {
                    same = Intrinsics.areEqual(((app.lessons.TipsBlock) oldItems).sectionId, ((app.lessons.TipsBlock) newItems).sectionId);
                } else if (oldItems instanceof ContentItem  && newItems instanceof ContentItem ) {
                    ContentItem oldContent = (ContentItem) oldItems;
                    ContentItem newContent = (ContentItem) newItems;
                    same = Intrinsics.areEqual(oldContent.sectionId, newContent.sectionId) && oldContent.primary.equals(newContent.primary);
                } else {
                    // Mixed pairs also land here. For example, a header against a footer fails the
                    // class check and counts as a different entry.
                    same = oldItems.getClass() == newItems.getClass() && oldItems.equals(newItems);
                }

                return same;
            }
            default : {
                VocabWithLeitner oldEntry = (VocabWithLeitner) oldItem;
                VocabWithLeitner newEntry = (VocabWithLeitner) newItem;
                // Fallback kinds key on the vocab id only. A change in inLeitner alone is
                // therefore reported as changed contents of the same entry, not as a new entry.
                return oldEntry.getVocab().getId() == newEntry.getVocab().getId();
            }
        }
    }
}
