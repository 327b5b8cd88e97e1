/*
 * Shows one multiple-choice practice card. bind fills in the question, an optional hint, an image,
 * audio and a shuffled column of option buttons. Tapping an option runs selectOption, which
 * records selectedAnswer and enables the check button; that button runs showFeedback, which colors
 * the options against correctAnswer and opens a feedback bottom sheet through fragmentManager.
 * bind, setActive, the audio button and onDetachedFromWindow share one lazily built ExoPlayer, and
 * playbackStarted limits auto-play to once per bind while the card is active. fragmentManager must
 * be set before the check button is pressed.
 */
package app.practice.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionUtils;
import androidx.fragment.app.DialogFragment;
import app.dispatch.MatchResultDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import functions.Action;
import ir.zalrotec.R;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;
import util.ListUtils;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import textutil.MapTransform;
import text.StringUtil;
import app.base.Activable;
import button.ButtonStyle;
import app.base.ComponentHost;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class QuizItemView extends ConstraintLayout implements Activable, ComponentHost {
    /**
     * The first non-blank answer value passed to bind, or "" when there is none; showFeedback
     * compares option texts against it.
     */
    public String correctAnswer;
    public final ThreeDButton checkButton;
    public final ButtonStyle correctStyle;
    public final ButtonStyle incorrectStyle;
    public final ButtonStyle unselectedStyle;
    public final ButtonStyle checkDisabledStyle;
    public final ButtonStyle checkEnabledStyle;
    public FragmentManager fragmentManager;
    public final TextView questionText;
    public final TextView hintText;
    public final ImageView questionImage;
    public final LinearLayout optionsContainer;
    /**
     * Text of the tapped option; it is null after each bind until an option is tapped, and
     * showFeedback does nothing while it is null.
     */
    public String selectedAnswer;
    /**
     * Built on demand by preparePlayer. It is released and set to null when bind finds no audio or
     * the view leaves its window.
     */
    public ExoPlayer player;
    /**
     * Audio source chosen by bind, or null when the card has no audio; while it is null, setActive
     * and the audio button play nothing.
     */
    public Uri audioUri;
    public final ImageView audioButton;
    /**
     * Set once playback starts automatically and cleared by bind and by the audio button, so only
     * the first setActive(true) after a reset plays from the start.
     */
    public boolean playbackStarted;

    /**
     * Last value passed to setActive. Playback requested by bind or by the audio button starts
     * only while this is true.
     */
    public boolean active;
    public kotlin.jvm.functions.Function1 onPracticeResult;

    public Action onNextFeedbackListener;
    public final ButtonStyle optionStyle;

    public final ButtonStyle selectedStyle;

    /**
     * Activating with audio reloads and prepares the media item every time, but seeks to 0 and
     * plays only when playbackStarted was false. Example: after bind, setActive(true) plays,
     * setActive(false) pauses, and a second setActive(true) prepares the item without playing it.
     * Deactivating pauses whether or not there is audio.
     */
    @Override
    public void setActive(boolean isActive) {
        active = isActive;
        if (isActive) {
            if (audioUri != null) {
                preparePlayer();
                if (!playbackStarted) {
                    playbackStarted = true;
                    if (player != null) player.seekTo(0L);
                    if (player != null) player.play();
                }
            }
        } else {
            if (player != null) player.pause();
        }
    }

    @Override
    public void setOnPracticeResult(kotlin.jvm.functions.Function1 callback) {
        this.onPracticeResult = callback;
    }

    public kotlin.jvm.functions.Function1 getOnPracticeResult() {
        return onPracticeResult;
    }

    /**
     * Inflates the card layout into this view, finds its child views and builds the fixed button
     * styles from resource colors and context-scaled sizes. The option styles share one corner
     * radius and stroke width, and the two check-button styles use a larger stroke value.
     */
    public QuizItemView(Context context) {
        super(context, null);

        View.inflate(getContext(), 2131558627, this);

        questionText = findViewById(R.id.textQuestion);
        hintText = findViewById(R.id.hintText);
        questionImage = findViewById(R.id.imageQuestion);
        audioButton = findViewById(R.id.audioButton);
        optionsContainer = findViewById(R.id.optionsContainer);
        checkButton = findViewById(R.id.btnCheck);

        float optionCornerRadius = com.bumptech.glide.d_2.g(getContext(), 11.0F);
        float optionStrokeWidth = com.bumptech.glide.d_2.g(getContext(), 1.0F);

        optionStyle = new ButtonStyle(getContext().getColor(2131100533), getContext().getColor(2131099779), getContext().getColor(2131100503), 14.0F, null, optionCornerRadius, optionStrokeWidth, com.bumptech.glide.d_2.h(getContext(), 1), com.bumptech.glide.d_2.h(getContext(), 12), getContext().getColor(2131099779), 528);
        selectedStyle = new ButtonStyle(getContext().getColor(2131099775), getContext().getColor(2131100489), getContext().getColor(2131100472), 14.0F, null, optionCornerRadius, optionStrokeWidth, com.bumptech.glide.d_2.h(getContext(), 1), com.bumptech.glide.d_2.h(getContext(), 12), getContext().getColor(2131100489), 528);
        correctStyle = new ButtonStyle(getContext().getResources().getColor(2131099793, null), getContext().getResources().getColor(2131099781, null), getContext().getResources().getColor(2131099781, null), 14.0F, null, optionCornerRadius, optionStrokeWidth, com.bumptech.glide.d_2.h(getContext(), 1), com.bumptech.glide.d_2.h(getContext(), 12), getContext().getColor(2131099781), 528);
        incorrectStyle = new ButtonStyle(getContext().getResources().getColor(2131100482, null), getContext().getResources().getColor(2131100498, null), getContext().getResources().getColor(2131100498, null), 14.0F, null, optionCornerRadius, optionStrokeWidth, com.bumptech.glide.d_2.h(getContext(), 1), com.bumptech.glide.d_2.h(getContext(), 12), getContext().getColor(2131100498), 528);
        unselectedStyle = new ButtonStyle(getContext().getResources().getColor(2131100533, null), getContext().getResources().getColor(2131099779, null), getContext().getResources().getColor(2131099779, null), 14.0F, null, optionCornerRadius, optionStrokeWidth, com.bumptech.glide.d_2.h(getContext(), 1), com.bumptech.glide.d_2.h(getContext(), 12), getContext().getColor(2131099779), 528);

        float checkCornerRadius = com.bumptech.glide.d_2.g(getContext(), 11.0F);
        float checkStrokeWidth = com.bumptech.glide.d_2.g(getContext(), 4.0F);
        Integer checkStyleResource = 2131296257;

        ButtonStyle checkDisabledStyle = new ButtonStyle(
                getContext().getColor(2131100533),
                getContext().getColor(2131099779),
                getContext().getColor(2131099779),
                17.0F,
                checkStyleResource,
                checkCornerRadius,
                checkStrokeWidth,
                com.bumptech.glide.d_2.h(getContext(), 10),
                0.0F,
                0,
                3840
        );
        this.checkDisabledStyle = checkDisabledStyle;

        ButtonStyle checkEnabledStyle = new ButtonStyle(
                getContext().getColor(2131100470),
                getContext().getColor(2131100471),
                getContext().getColor(android.R.color.white),
                17.0F,
                checkStyleResource,
                checkCornerRadius,
                checkStrokeWidth,
                com.bumptech.glide.d_2.h(getContext(), 10),
                0.0F,
                0,
                3840
        );
        this.checkEnabledStyle = checkEnabledStyle;

        // The check button starts disabled; only selectOption turns it on.
        checkButton.setStyle(checkDisabledStyle);
        checkButton.setEnabled(false);
        checkButton.setOnClickListener(v -> showFeedback(this));

        // Hides the hint and reloads the audio. It plays from the start right away only when the
        // card is active; otherwise playbackStarted stays false, so the next setActive(true) plays
        // it.
        audioButton.setOnClickListener(v -> {
            if (audioUri != null) {
                hintText.setVisibility(View.GONE);
                preparePlayer();
                playbackStarted = false;
                if (active) {
                    playbackStarted = true;
                    player.seekTo(0L);
                    player.play();
                }
            }
        });
    }

    /**
     * Grades the choice by exact string match and restyles each ThreeDButton in the column by its
     * text. Example: with correct "cat" and selected "dog", cat gets correctStyle, dog gets
     * incorrectStyle and the rest get unselectedStyle. It then disables the check button and shows
     * the result dialog.
     */
    public static void showFeedback(QuizItemView quizView) {
        ButtonStyle defaultColor = quizView.correctStyle;
        ButtonStyle incorrectColor = quizView.incorrectStyle;

        String selectedAnswer = quizView.selectedAnswer;
        if (selectedAnswer == null)
            return;
        boolean isCorrect = selectedAnswer.equals(quizView.correctAnswer);

        LinearLayout container = quizView.optionsContainer;
        int childCount = container.getChildCount();
        List<View> list = new ArrayList<View>();
        for (int index = 0; index < childCount; index++) list.add(container.getChildAt(index));
        List<ThreeDButton> buttons = new ArrayList<ThreeDButton>();
        for (Object next : list) if (next instanceof ThreeDButton) buttons.add((ThreeDButton) next);

        for (ThreeDButton button : buttons) {
            String text = button.getText().toString();
            if (Intrinsics.areEqual(text, quizView.correctAnswer)) {
                button.setStyle(defaultColor);
            } else if (Intrinsics.areEqual(text, quizView.selectedAnswer)) {
                if (!isCorrect) {
                    button.setStyle(incorrectColor);
                } else {
                    button.setStyle(defaultColor);
                }
            } else {
                button.setStyle(quizView.unselectedStyle);
            }
        }

        // Disabling check after grading stops a second grading until another option is tapped.
        quizView.setCheckButtonEnabled(false);

        String description;
        if (isCorrect) {
            description = "<font color='#0B900B'>Great job! Your answer is correct.</font>";
        } else {
            String correctAnswer = quizView.correctAnswer;
            // Without this, a null answer would appear as "null" inside the message.
            if (correctAnswer == null) correctAnswer = "";
            description = "<font color='#D00A0A'><b>Correct answer:</b><br><b>" + correctAnswer + "</b></font>";
        }

        FragmentManager manager = quizView.fragmentManager;
        // fragmentManager must have been set through setFragmentManager. A null manager throws
        // here, after the buttons have already been restyled.
        Intrinsics.checkNotNull(manager);
        SwitchLambda onDismissed = new SwitchLambda(1, quizView);
        // Only one feedback sheet is shown at a time
        Fragment fragment = manager.findFragmentByTag("FeedbackBottomSheet");
        DialogFragment baseDialogFragment = fragment instanceof MatchResultDialog ? (MatchResultDialog) fragment : null;
        if (baseDialogFragment != null) baseDialogFragment.dismiss();
        MatchResultDialog matchResultDialog = new MatchResultDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_correct", isCorrect);
        bundle.putString("description", description);
        matchResultDialog.setArguments(bundle);
        matchResultDialog.binding = new ActionCallback(8, onDismissed);
        matchResultDialog.show(manager, "FeedbackBottomSheet");
    }

    /**
     * Records the tapped text and enables the check button. It then restyles the column so the
     * tapped button gets selectedStyle and every other button goes back to optionStyle, which
     * clears any earlier selection.
     */
    public static void selectOption(QuizItemView quizView, ThreeDButton view, String option) {
        quizView.selectedAnswer = option;
        quizView.setCheckButtonEnabled(true);
        LinearLayout container = quizView.optionsContainer;
        int childCount = container.getChildCount();
        List<View> list = new ArrayList<View>();
        for (int index = 0; index < childCount; index++) list.add(container.getChildAt(index));
        List<ThreeDButton> buttons = new ArrayList<ThreeDButton>();
        for (Object next : list)
            if ((next instanceof ThreeDButton)) {
                buttons.add((ThreeDButton) next);
            }
        for (ThreeDButton button : buttons) {
            button.setStyle(Intrinsics.areEqual(button, view) ? quizView.selectedStyle : quizView.optionStyle);
        }
    }

    /**
     * Keeps the check button's enabled state and style in step, and resets its label on every
     * call.
     */
    private final void setCheckButtonEnabled(boolean enabled) {
        checkButton.setEnabled(enabled);
        checkButton.setStyle(enabled ? checkEnabledStyle : checkDisabledStyle);
        checkButton.setText("\u0628\u0631\u0631\u0633\u06cc");
    }

    /**
     * Rebuilds the card for a new question and resets the selection, the check button and
     * playbackStarted. Answers come from the values of all maps in options, with blanks dropped,
     * and the first becomes correctAnswer; the buttons show correctOptions plus those answers,
     * without duplicates, in shuffled order. Example: options [{1:"cat"},{2:" "}] with
     * correctOptions ["dog","cat"] give correctAnswer "cat" and two buttons, "dog" and "cat".
     */
    public final void bind(String question, List<Map<String, String>> hintStrings, List<Map<Integer, String>> options, List<String> correctOptions, String imageUrl, String imagePath, String audioUrl, String audioPath) {
        List<String> options2;
        // With an empty hint list the hint is hidden; an image or audio later in bind hides it
        // anyway.
        if (hintStrings.size() > 0) {
            hintText.setVisibility(View.VISIBLE);

            MapTransform answerPlaceholder = new MapTransform("%(answer\\d+)%");
            // Each hint map becomes text through a transform built on the pattern %(answer\d+)%;
            // the pieces are joined with spaces and the result is trimmed.
            hintText.setText(StringUtil.trim(CollectionUtils.joinToString(hintStrings, " ", null, null, new SwitchLambda(0, answerPlaceholder), 30)).toString());
        } else {
            hintText.setVisibility(View.GONE);
        }

        List<String> answers = new ArrayList<String>();
        for (Map<?, String> next : options) answers.addAll(next.values());
        List<String> filteredAnswers = new ArrayList<String>();
        for (String next2 : answers) if (!StringUtil.isBlank(next2)) filteredAnswers.add(next2);
        String correctAnswer = CollectionUtils.firstOrNull(filteredAnswers);
        if (correctAnswer == null) correctAnswer = "";

        // Offered options: the given options plus the answers, without duplicates
        options2 = CollectionUtils.toList(CollectionUtils.toSet(CollectionUtils.plus(correctOptions, filteredAnswers)));

        questionText.setText(question);

        this.correctAnswer = correctAnswer;
        playbackStarted = false;

        // A local image file that exists takes precedence over imageUrl. A blank or missing path
        // falls back to the URL, and with neither the image is hidden.
        File file = imagePath != null && !StringUtil.isBlank(imagePath) ? new File(imagePath) : null;
        if (file != null && file.exists()) {
            questionImage.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(questionImage).load(file).into(questionImage);
        } else if (imageUrl != null && !StringUtil.isBlank(imageUrl)) {
            questionImage.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(questionImage).load(imageUrl).into(questionImage);
        } else {
            questionImage.setVisibility(View.GONE);
        }

        // Buttons from the previous question are removed first, so each bind shows only its own
        // options.
        optionsContainer.removeAllViews();

        selectedAnswer = null;
        setCheckButtonEnabled(false);
        List<String> shuffledOptions = (List<String>) ListUtils.shuffled(options2);

        for (String optionText : shuffledOptions) {
            ThreeDButton optionButton = new ThreeDButton(getContext(), null);
            optionButton.setText(optionText);
            optionButton.setStyle(optionStyle);
            optionButton.setOnClickListener(v -> selectOption(this, optionButton, optionText));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            params.topMargin = (int) com.bumptech.glide.d_2.h(optionButton.getContext(), 12);
            optionButton.setLayoutParams(params);
            optionsContainer.addView(optionButton);
        }

        Uri hintAudioUri;
        // Unlike the image, a non-blank audioPath whose file is missing leaves the card with no
        // audio, even when audioUrl is set.
        if (audioPath != null && !StringUtil.isBlank(audioPath)) {
            File file2 = new File(audioPath);
            hintAudioUri = file2.exists() ? Uri.fromFile(file2) : null;
        } else if (audioUrl != null && !StringUtil.isBlank(audioUrl)) {
            hintAudioUri = Uri.parse(audioUrl);
        } else {
            hintAudioUri = null;
        }
        this.audioUri = hintAudioUri;

        // The player is prepared right away but plays only if the card is already active;
        // otherwise a later setActive(true) starts it.
        if (hintAudioUri != null) {
            audioButton.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.GONE);
            preparePlayer();
            if (active && !playbackStarted) {
                playbackStarted = true;
                ExoPlayer audioPlayer = player;
                if (audioPlayer != null) audioPlayer.seekTo(0L);
                ExoPlayer audioPlayer2 = player;
                if (audioPlayer2 != null) audioPlayer2.play();
            }
        } else {
            audioButton.setVisibility(View.GONE);
            // The previous player is released and dropped, so the last question's audio cannot
            // keep playing.
            ExoPlayer _player = player;
            if (_player != null) {
                _player.release();
            }
            player = null;
        }
    }

    /**
     * Builds the player on first use, then replaces its media item with audioUri and prepares it;
     * with no audioUri it only ensures a player exists. The audio button handler calls the player
     * directly after this, relying on it being non-null.
     */
    public final void preparePlayer() {
        if (player == null) {
            player = new ExoPlayer.Builder(getContext()).build();
        }
        final Uri uri = audioUri;
        if (uri != null) {
            ExoPlayer _p = player;
            if (_p != null) {
                _p.setMediaItem(MediaItem.fromUri(uri));
            }
            ExoPlayer p = player;
            if (p != null) {
                p.prepare();
            }
        }
    }

    /**
     * Releases the player when the view leaves its window. Setting player to null makes a later
     * bind or setActive build a new one instead of using a released one.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ExoPlayer audioPlayer = player;
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        player = null;
    }

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final Action getOnNextFeedbackListener() {
        return onNextFeedbackListener;
    }

    public final void setOnNextFeedbackListener(Action action) {
        this.onNextFeedbackListener = action;
    }
}
