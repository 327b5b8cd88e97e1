/*
 * A single View.OnClickListener whose integer kind chooses one of many click behaviours and whose
 * target is the object that behaviour acts on. onClick switches on kind, casts target to the type
 * that branch expects and acts on it: restarting audio on practice views, going back from
 * fragments, recording an onboarding flag and opening MainActivity, showing a birth-year choice
 * dialog, closing the practice activity with a result, showing or hiding a message panel, or
 * passing a vocab row's id to a delete callback. Kinds 10 and 14 through 16 throw instead of
 * acting, and every kind not listed goes to the default branch. An instance holds no state beyond
 * the two final fields set in its constructor.
 */
package app.practice.ui;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import chat.ChatInputBinding;
import bellelor.DialogDismissListener;
import app.profile.DialogItemClickListener;
import app.profile.DialogSelectListener;
import app.ui.adapter.DeletableHolder;
import app.ui.adapter.ListItem;
import app.ui.adapter.SectionHolder;
import app.ui.adapter.VocabItem;
import app.ui.adapter.VocabListAdapter2;
import ir.zalrotec.data.local.table.VocabLite;
import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.ui.activity.PracticeActivity;
import ir.zalrotec.ui.fragment.belveVel.BelveVelFragment;
import ir.zalrotec.ui.fragment.belveVelSample.BelveVelSampleFragment;
import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment;
import ir.zalrotec.ui.fragment.explore.ExploreListFragment;
import ir.zalrotec.ui.fragment.leitner.LeitnerVocabListFragment;
import ir.zalrotec.ui.fragment.levelAssesment.IntroLevelAssessmentFragment;
import ir.zalrotec.ui.fragment.profile.EnterProfileFragment;
import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment;
import ir.zalrotec.ui.fragment.tinyLessons.ThemePickerFragment;
import ir.zalrotec.ui.fragment.tinyLessons.TinyLessonsFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Picks the branch in onClick; values 0 to 19 have their own case and every other value
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen branch casts to, otherwise the cast in onClick
     * throws ClassCastException when the view is clicked.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a mismatched kind and target pair only fails on the
     * first click.
     */
    public ClickDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {

        // Every case ends in a return or a throw, so no branch falls through into the next one.
        switch (kind) {

            case 0: { // Replay the audio from the start
                QuizItemView quiz = (QuizItemView) target;
                // With no audio URI the click does nothing; otherwise the player is prepared,
                // moved back to position 0 and started, so a second tap replays from the beginning
                // even after playback has ended.
                if (quiz.audioUri != null) {
                    quiz.preparePlayer();
                    androidx.media3.exoplayer.ExoPlayer player = quiz.player;
                    if (player != null) {
                        player.seekTo(0L);
                    }
                    // The player field is read again before play(), and a null player at either
                    // read simply skips that call.
                    player = quiz.player;
                    if (player != null) {
                        player.play();
                    }
                }
                return;
            }

            case 1: { // Replay the audio from the start
                PracticeOrderSentenceView orderSentence = (PracticeOrderSentenceView) target;
                if (orderSentence.audioUri != null) {
                    orderSentence.preparePlayer();
                    androidx.media3.exoplayer.ExoPlayer player = orderSentence.player;
                    if (player != null) {
                        player.seekTo(0L);
                    }
                    player = orderSentence.player;
                    if (player != null) {
                        player.play();
                    }
                }
                return;
            }

            case 2: { // Replay the audio from the start
                SentenceBuilderView sentenceBuilder = (SentenceBuilderView) target;
                if (sentenceBuilder.audioUri != null) {
                    sentenceBuilder.preparePlayer();
                    androidx.media3.exoplayer.ExoPlayer player = sentenceBuilder.player;
                    if (player != null) {
                        player.seekTo(0L);
                    }
                    player = sentenceBuilder.player;
                    if (player != null) {
                        player.play();
                    }
                }
                return;
            }

            case 3: { // NavigateBack
                BelveVelFragment aiCategory = (BelveVelFragment) target;
                aiCategory.O().j().onBackPressed();
                return;
            }

            case 4: { // NavigateBack
                BelveVelSampleFragment aiSample = (BelveVelSampleFragment) target;
                aiSample.O().j().onBackPressed();
                return;
            }

            case 5: { // NavigateBack
                BelleLorFragment belleLor = (BelleLorFragment) target;
                // Unlike the branches that call O().j(), this one goes through requireActivity(),
                // which throws IllegalStateException if the fragment is no longer attached to an
                // activity.
                belleLor.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }

            case 6: { // NavigateBack
                ExploreListFragment explore = (ExploreListFragment) target;
                explore.O().j().onBackPressed();
                return;
            }

            case 7: { // NavigateBack
                LeitnerVocabListFragment leitner = (LeitnerVocabListFragment) target;
                leitner.O().j().onBackPressed();
                return;
            }

            case 8: { // Mark the tour to be shown once and open the main screen
                IntroLevelAssessmentFragment intro = (IntroLevelAssessmentFragment) target;
                // The flag is written before the new screen is opened; apply() saves it in the
                // background, so the click does not wait for the disk write.
                SharedPreferences prefs = intro.Q().getSharedPreferences(
                        "onboarding_prefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("show_tour_once", true);
                editor.apply();
                Intent intent = new Intent(intro.Q(), MainActivity.class);
                intro.V(intent);
                // getActivity() returns null once the fragment is detached, in which case nothing
                // is finished and only the Intent passed to V remains.
                Activity activity = intro.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }

            case 9: { // Birth year picker
                EnterProfileFragment profile = (EnterProfileFragment) target;
                // The range runs from 1340 to 1403 inclusive, and the loop below turns each
                // element of list into its decimal string for display.
                List list = p6.j.x0(new kotlin.ranges.IntRange(1340, 1403));
                ArrayList list2 = new ArrayList<>(p6.l_2.W(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    list2.add(String.valueOf(((Number) next).intValue()));
                }
                // The String array is passed on below as a CharSequence array, which Java array
                // covariance allows without copying.
                String[] displaylist = (String[]) list2.toArray(new String[0]);

                ChatInputBinding chatInputBinding = profile.binding;
                Intrinsics.checkNotNull(chatInputBinding);
                Number storedYear = null;
                // Non-numeric text such as "13a0", or an empty field, makes toIntOrNull return
                // null, so no year counts as stored.
                Editable text = ((TextInputEditText) chatInputBinding.birthYearInput).getText();
                if (text != null) {
                    String str = text.toString();
                    if (str != null) {
                        storedYear = StringsKt.toIntOrNull(str);
                    }
                }

                // The stored year is looked up by value in list; for example, text "1370" gives
                // 1370 and selected becomes its position in list, while a year outside 1340 to
                // 1403 or no stored year gives -1.
                int selected = storedYear != null
                        ? list.indexOf(storedYear.intValue())
                        : -1;

                // This one holder object is passed to both DialogSelectListener and
                // DialogItemClickListener below, so both listeners share the field t that starts
                // at the computed index.
                D6.q_2 selectedYear = new D6.q_2();
                selectedYear.t = selected;

                Context context = profile.Q();
                Typeface bold = G.l_2.a(context, 2131296259);
                R3.b_2 builder = new R3.b_2(profile.Q(), 0)
                        .d("سال تولد خود را انتخاب کنید");

                CharSequence[] items = (CharSequence[]) displaylist;
                DialogSelectListener selectListener = new DialogSelectListener(selectedYear, 1);
                i.b_2 params = builder.a_3;
                params.m = items;
                params.o = selectListener;
                params.r = selected;
                params.q = true;
                // The confirm listener also receives displaylist and the fragment, together with
                // the same shared holder.
                builder.c("تأیید", new DialogItemClickListener(selectedYear, displaylist, profile, 1));
                builder.b("انصراف", new DialogDismissListener(7));
                androidx.appcompat.app.AlertDialog dialog = builder.a();

                // Apply the font to the dialog buttons
                TextView positiveButton = dialog.getButton(-1);
                // getButton(-1) and getButton(-2) fetch the positive and negative AlertDialog
                // buttons; either one can be null, so each is checked before the bold typeface is
                // applied.
                if (positiveButton != null) {
                    positiveButton.setTypeface(bold);
                }
                TextView negativeButton = dialog.getButton(-2);
                if (negativeButton != null) {
                    negativeButton.setTypeface(bold);
                }
                return;
            }

            case 10: {
                throw new IllegalStateException("ClickDispatcher2 kind 10 is MaterialDatePicker code, which the material library runs itself");
            }

            case 11: { // NavigateBack
                StoryPreviewFragment bookmarks = (StoryPreviewFragment) target;
                bookmarks.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }

            case 12: { // NavigateBack
                ThemePickerFragment tag = (ThemePickerFragment) target;
                tag.O().j().onBackPressed();
                return;
            }

            case 13: { // NavigateBack
                TinyLessonsFragment tinyLessons = (TinyLessonsFragment) target;
                tinyLessons.O().j().onBackPressed();
                return;
            }

            case 14: { // Clear the text field
                throw new IllegalStateException("ClickDispatcher2 kind 14 is TextInputLayout end-icon code, which the material library runs itself");
            }

            case 15: {
                throw new IllegalStateException("ClickDispatcher2 kind 15 is TextInputLayout end-icon code, which the material library runs itself");
            }

            case 16: { // Toggle password visibility, keeping the cursor position
                throw new IllegalStateException("ClickDispatcher2 kind 16 is TextInputLayout end-icon code, which the material library runs itself");
            }

            case 17: { // Exit the practice screen
                PracticeActivity activity = (PracticeActivity) target;
                // The extra exitedByUser=true is sent along with RESULT_CANCELED, and setResult is
                // called before finish() so that the result goes out with the closing activity.
                activity.setResult(
                        Activity.RESULT_CANCELED,
                        new Intent().putExtra("exitedByUser", true)
                );
                activity.finish();
                return;
            }

            case 18: { // Toggle the Persian message
                SectionHolder messageView = (SectionHolder) target;
                LinearLayout linearLayout = (LinearLayout) messageView.binding.messageLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "llMessageFa");
                // A visibility of 0 (View.VISIBLE) means the panel is showing, so the click sets
                // it to 8 (View.GONE) and swaps the icon; any other state, whether hidden or gone,
                // makes it visible again.
                int visibility = linearLayout.getVisibility();
                boolean visible = (visibility == 0);
                LinearLayout linearLayout2 = (LinearLayout) messageView.binding.messageLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "llMessageFa");
                linearLayout2.setVisibility(visible ? 8 : 0);
                ((ImageView) messageView.binding.iconView).setImageResource(visible ?
                        2131231085 :
                        2131231086);
                return;
            }

            case 19: { // Delete the vocab of this row
                DeletableHolder holder = (DeletableHolder) target;
                B0.b0_2 baseAdapter = holder.s;
                // Each step below stops quietly on a mismatch: the adapter is not a
                // VocabListAdapter2, the item returned by v is null or is not a VocabItem, or the
                // vocab is null.
                VocabListAdapter2 myAdapter = baseAdapter instanceof VocabListAdapter2 ?
                        (VocabListAdapter2) baseAdapter : null;
                Number itemId = null;
                if (myAdapter != null) {
                    int position = holder.b();
                    ListItem item = (ListItem) myAdapter.v(position);
                    if (item != null) {
                        ListItem listItem2 = item;
                        VocabItem vocabItem = listItem2 instanceof VocabItem ? (VocabItem) listItem2 : null;
                        if (vocabItem != null) {
                            VocabItem deletableVocabItem = vocabItem;
                            VocabLite vocab = deletableVocabItem.vocab;
                            if (vocab != null) {
                                itemId = vocab.getId();
                            }
                        }
                    }
                }

                // The delete callback runs only when a vocab id was found, so a click on a row
                // without one does nothing.
                if (itemId != null) {
                    holder.onDeleteClick.invoke(itemId);
                }
                return;
            }

            // Reached by every kind other than 0 through 19; it takes the ActionDispatcher stored
            // in field e of the B0.i_2 target and invokes it with no arguments.
            default: {
                B0.i_2 holder2 = (B0.i_2) target;
                ActionDispatcher dispatcher = (ActionDispatcher) holder2.e;
                dispatcher.invoke();
                return;
            }
        }
    }
}
