/*
 * Routes a view click to one of many actions chosen by the kind number. target and argument hold
 * whatever that action needs, and onClick casts them back to the types it expects. Kind 0 undoes a
 * filled answer slot in a SentenceBuilderView and returns its word button to the answer container,
 * and kind 8 toggles the single selected level in a LevelLangAdapter. The other kinds pass their
 * argument to a callback held by an adapter, view holder, time picker handler or function. If
 * target or argument has the wrong type for the kind, the ClassCastException comes at click time,
 * not at construction.
 */
package app.practice.ui;

import kotlin.text.StringsKt;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.adapter.AiChatAdapter;
import app.ui.adapter.DayViewHolder;
import app.ui.adapter.LessonGrammarRow;
import app.ui.adapter.LevelLangAdapter;
import app.ui.adapter.MultiTypeAdapter;
import app.ui.adapter.MultiViewAdapter;
import app.ui.adapter.TextHolder;
import app.ui.bottombar.BottomBarConfig;
import app.streak.calendar.DayCellState;
import app.ui.handlers.ReminderTimeCallback;

import com.google.android.material.button.MaterialButton;

import ir.zalrotec.R;
import ir.zalrotec.data.local.table.AiCategory;
import ir.zalrotec.data.local.table.AiCategorySample;
import ir.zalrotec.data.local.table.Explore;
import ir.zalrotec.data.local.table.LessonDetail;
import ir.zalrotec.data.local.table.LessonLevel;
import ir.zalrotec.data.local.table.Player;
import ir.zalrotec.data.local.table.Subscription;

import java.util.Iterator;
import java.util.List;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 11 takes the default branch, which
     * does the same as kind 5.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds a kind 0 dispatcher whose target is the answer slot TextView and whose argument is
     * its SentenceBuilderView.
     */
    public ClickDispatcher(TextView target, SentenceBuilderView argument, String word) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Clears a filled answer slot and puts its word button back into the container
                TextView container = (TextView) target;
                SentenceBuilderView owner = (SentenceBuilderView) argument;
                Object rawWord = container.getTag(R.id.practice_tag_word);
                String word = rawWord instanceof String ? (String) rawWord : null;
                // Returns before any change when the slot's tag holds no String or StringsKt.isBlank accepts
                // the word, so clicking such a slot does nothing.
                if (word == null || StringsKt.isBlank(word))
                    return;
                ViewGroup answerContainer = owner.answerContainer;
                // The slot is reset to the placeholder and its tag cleared before the button
                // lookup, so the slot ends up empty even when slotsByWord holds no button for the
                // word.
                container.setText(owner.blankPlaceholder);
                container.setTag(R.id.practice_tag_word, null);
                container.setTextColor(Color.BLACK);
                container.setBackgroundResource(2131230879);
                MaterialButton button = (MaterialButton) owner.slotsByWord.get(word);
                if (button == null)
                    return;
                // The replacement view leaves replacementViews whether or not it is still a child
                // of the container. When it is a child, the button takes its exact index;
                // otherwise the code falls through and appends the button at the end.
                View replacement = (View) owner.replacementViews.remove(word);
                if (replacement != null) {
                    // Example: if the replacement sits at index 3, it is removed and the button is
                    // added at index 3, so the word returns to the place it held.
                    int position = answerContainer.indexOfChild(replacement);
                    if (position != -1) {
                        answerContainer.removeView(replacement);
                        // Both branches give the button the same new wrap-content FlexboxLayout
                        // params, margins, padding and visibility before re-adding it; they differ
                        // only in the listener kind (1 here, 2 below) and the insert position.
                        ViewGroup.MarginLayoutParams params = new com.google.android.flexbox.FlexboxLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(8, 4, 8, 4);
                        button.setPadding(15, 7, 15, 7);
                        button.setLayoutParams(params);
                        button.setVisibility(View.VISIBLE);
                        button.setOnClickListener(new ButtonClickListener(owner, button, 1));
                        answerContainer.addView(button, position);
                        // Both paths that put the button back end with owner.updateSubmitState();
                        // the early returns above skip it.
                        owner.updateSubmitState();
                        return;
                    }
                }
                ViewGroup.MarginLayoutParams params = new com.google.android.flexbox.FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(8, 4, 8, 4);
                button.setPadding(15, 7, 15, 7);
                button.setLayoutParams(params);
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new ButtonClickListener(owner, button, 2));
                answerContainer.addView(button);
                owner.updateSubmitState();
                return;
            }
            // Kind 1 hands the BottomBarConfig and the clicked view to the two-argument function
            // held in target.
            case 1: {
                ((kotlin.jvm.functions.Function2) target).invoke((BottomBarConfig) argument, view);
                return;
            }
            case 2: {
                ReminderTimeCallback callbacks = (ReminderTimeCallback) target;
                com.google.android.material.timepicker.MaterialTimePicker picker =
                        (com.google.android.material.timepicker.MaterialTimePicker) argument;
                // The % 24 keeps the hour within 0..23 before it reaches callbacks.c (24 would
                // become 0); the minute is passed unchanged.
                callbacks.c(picker.getHour() % 24, picker.getMinute());
                return;
            }
            case 3: {
                // Kinds 3 and 4 both call the same adapter payload, one with a category and the
                // other with a sample.
                AiChatAdapter owner = (AiChatAdapter) target;
                AiCategory category = (AiCategory) argument;
                ((SwitchLambda) owner.payload).invoke(category);
                return;
            }
            case 4: {
                AiChatAdapter owner = (AiChatAdapter) target;
                AiCategorySample sample = (AiCategorySample) argument;
                ((SwitchLambda) owner.payload).invoke(sample);
                return;
            }
            case 5: {
                // Kind 5 and the default branch are identical: the Subscription goes to the
                // adapter's onClickListener. Kind 9 uses the same listener with a
                // LessonGrammarRow.
                MultiViewAdapter adapter = (MultiViewAdapter) target;
                Subscription item = (Subscription) argument;
                adapter.onClickListener.invoke(item);
                return;
            }
            case 6: {
                DayViewHolder holder = (DayViewHolder) target;
                DayCellState item = (DayCellState) argument;
                // Only the cell's date, not the whole DayCellState, reaches onDayClick.
                holder.onDayClick.invoke(item.date);
                return;
            }
            case 7: {
                C6.l_2 callback = (C6.l_2) target;
                Explore item = (Explore) argument;
                // Kinds 7 and 11 are the only ones that check their callback for null; a null
                // callback makes the click do nothing.
                if (callback != null) {
                    callback.invoke(item);
                }
                return;
            }
            case 8: {
                // Toggles the clicked level and refreshes the previously selected row and the clicked one
                TextHolder holder = (TextHolder) target;
                LevelLangAdapter owner = (LevelLangAdapter) argument;
                // A result of -1 from holder.b() makes the click do nothing.
                int position = holder.b();
                if (position == -1)
                    return;
                LessonLevel clicked = (LessonLevel) owner.v(position);
                int id = clicked.getId();
                Integer singleChoiceId = owner.selectedLevel;
                // wasChecked is true when the clicked level is already the selected one, so this
                // click unselects it.
                boolean wasChecked = singleChoiceId != null && id == singleChoiceId.intValue();
                List<LessonLevel> previousList = (List) owner.getCurrentList();
                // Finds the index of the currently selected level in the current list. This must
                // run before selectedLevel is overwritten below, because the loop reads it. The
                // index stays -1 when nothing is selected or the id is not in the list.
                int previousPosition = 0;
                Iterator<LessonLevel> it = previousList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        previousPosition = -1;
                        break;
                    }
                    int previousId = it.next().getId();
                    Integer selectedLevel = owner.selectedLevel;
                    if (selectedLevel != null && previousId == selectedLevel.intValue()) {
                        break;
                    }
                    previousPosition += 1;
                }
                // Example: with id 7 selected at index 2, clicking index 2 sets selectedLevel to
                // null, calls owner.g(2) twice and sends null to the listener. Clicking id 9 at
                // index 4 instead sets it to 9, calls g(2) then g(4) and sends that level.
                owner.selectedLevel = wasChecked ? null : Integer.valueOf(clicked.getId());
                if (previousPosition != -1) {
                    owner.g(previousPosition);
                }
                owner.g(position);
                ((SwitchLambda) owner.getLevelLangListener()).invoke(wasChecked ? null : clicked);
                return;
            }
            case 9: {
                MultiViewAdapter adapter = (MultiViewAdapter) target;
                LessonGrammarRow item = (LessonGrammarRow) argument;
                adapter.onClickListener.invoke(item);
                return;
            }
            case 10: {
                // Kind 10 casts adapter.data to DispatchFunction and invokes it with the
                // LessonDetail; DispatchFunction's kind 5 takes exactly that argument type.
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                LessonDetail item = (LessonDetail) argument;
                ((DispatchFunction) adapter.data).invoke(item);
                return;
            }
            case 11: {
                C6.l_2 callback = (C6.l_2) target;
                Player item = (Player) argument;
                if (callback != null) {
                    callback.invoke(item);
                }
                return;
            }
            default: {
                MultiViewAdapter adapter = (MultiViewAdapter) target;
                Subscription item = (Subscription) argument;
                adapter.onClickListener.invoke(item);
                return;
            }
        }
    }
}
