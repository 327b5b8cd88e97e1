/*
 * Receives Android speech-recognition callbacks and routes each one to a host: a repeat-practice
 * view, a speaking-practice view or the AI chat fragment. The host is chosen by kind and cast from
 * owner on every call that uses it. In the repeat view, partial hypotheses drive live
 * highlighting, and the final hypothesis is compared with the target text: a match opens a
 * feedback sheet, and a mismatch restores the retry button. The speaking view shows recognized
 * words as they arrive, and the chat fragment copies the final trimmed text into its input field.
 * End-of-speech and error callbacks clear the host's isListening flag.
 */
package app.practice.ui;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import button.ButtonStyle;
import app.callback.ActionCallback;
import binding.ChatInputBinding;
import app.dispatch.MatchResultDialog;
import ir.zalrotec.R;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;
import ir.zalrotec.ui.fragment.aiChat.AiChatFragment;

import java.util.ArrayList;
import java.util.Locale;

public final class SpeechRecognitionListener implements RecognitionListener {
    // Selects the host: 0 = PracticeRepeatView, 1 = PracticeSpeakingView, otherwise AiChatFragment.
    public final int kind;
    /**
     * The host object, cast to PracticeRepeatView, PracticeSpeakingView or AiChatFragment
     * according to kind; if kind and the real type disagree, the first callback that casts it
     * throws ClassCastException.
     */
    public final d5.b_2 owner;

    private final void handleBufferA(byte[] buffer) {
    }

    private final void handleBufferB(byte[] buffer) {
    }

    private final void handleBufferC(byte[] buffer) {
    }

    private final void handleEventA(int event, Bundle params) {
    }

    private final void handleEventB(int event, Bundle params) {
    }

    private final void handleEventC(int event, Bundle params) {
    }

    private final void handleReadyA(Bundle params) {
    }

    private final void handleReadyB(Bundle params) {
    }

    private final void handleResultsA(Bundle results) {
    }

    private final void handleResultsB(Bundle results) {
    }

    private final void handleRmsA(float rmsdB) {
    }

    private final void handleRmsB(float rmsdB) {
    }

    private final void handleRmsC(float rmsdB) {
    }

    private final void resetState() {
    }

    private final void stopSpeaking() {
    }

    /**
     * Nothing checks that owner and kind agree, so pairing them correctly is the caller's
     * precondition.
     */
    public SpeechRecognitionListener(d5.b_2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onBeginningOfSpeech() {
        // Only the chat fragment reacts to speech starting; both practice views return without
        // touching their state.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                ((AiChatFragment) this.owner).isListening = true;
                return;
        }
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
        // The practice views stop their wave animation here, and onResults stops it again, so the
        // wave ends even if no result follows; the chat fragment only clears its flag.
        switch (this.kind) {
            case 0:
                PracticeRepeatView practicerepeatview = (PracticeRepeatView) this.owner;
                practicerepeatview.isListening = false;
                practicerepeatview.stopWave();
                return;
            case 1:
                PracticeSpeakingView practicespeakingview = (PracticeSpeakingView) this.owner;
                practicespeakingview.isListening = false;
                practicespeakingview.stopWave();
                return;
            default:
                ((AiChatFragment) this.owner).isListening = false;
                return;
        }
    }

    @Override
    public final void onError(int error) {
        // The error code is only logged and never told apart, so every recognizer error leads to
        // the same recovery for each host.
        switch (this.kind) {
            case 0:
                Log.e("PracticeRepeatSpeaking", "SpeechRecognizer error: " + error);
                PracticeRepeatView practicerepeatview = (PracticeRepeatView) this.owner;
                practicerepeatview.isListening = false;
                practicerepeatview.stopWave();
                // Shows a fixed message with duration 0, Toast.LENGTH_SHORT.
                Toast.makeText(practicerepeatview.getContext(), "\u062e\u0637\u0627\u0626\u06cc \u0631\u062e \u062f\u0627\u062f\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.", 0).show();
                // Puts the action button back into the same enabled, idleStyle, fixed-label state
                // that the mismatch path in onResults uses, so the user can try again.
                ThreeDButton threedbutton = practicerepeatview.actionButton;
                threedbutton.setEnabled(true);
                threedbutton.setText("\u0631\u062f \u06a9\u0631\u062f\u0646");
                threedbutton.setStyle(practicerepeatview.idleStyle);
                return;
            case 1:
                Log.e("PracticeSpeakingView", "SpeechRecognizer error: " + error);
                PracticeSpeakingView practicespeakingview = (PracticeSpeakingView) this.owner;
                practicespeakingview.isListening = false;
                practicespeakingview.stopWave();
                Toast.makeText(practicespeakingview.getContext(), "\u062e\u0637\u0627\u0626\u06cc \u0631\u062e \u062f\u0627\u062f\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646.", 0).show();
                // The speaking view restores its submit button with skipMatchButtonStyle instead
                // of an idle style.
                ThreeDButton threedbutton2 = practicespeakingview.submitButton;
                threedbutton2.setEnabled(true);
                threedbutton2.setText("\u0631\u062f \u06a9\u0631\u062f\u0646");
                ButtonStyle buttonstyle = practicespeakingview.skipMatchButtonStyle;
                // skipMatchButtonStyle is a late-initialized property; reading it before it is
                // assigned throws UninitializedPropertyAccessException instead of passing null to
                // setStyle.
                if (buttonstyle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("skipMatchButtonStyle");
                    throw null;
                }
                threedbutton2.setStyle(buttonstyle);
                return;
            default:
                // The chat fragment gets no toast and no button change on error, only a cleared
                // flag and reset wave bars.
                AiChatFragment aichatfragment = (AiChatFragment) this.owner;
                aichatfragment.isListening = false;
                aichatfragment.resetWaveBars();
                return;
        }
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
        String str;
        switch (this.kind) {
            case 0:
                if (partialResults != null) {
                    // "results_recognition" is the SpeechRecognizer.RESULTS_RECOGNITION key
                    // holding the list of hypotheses; only the entry returned by p6.j.f0 is used.
                    ArrayList stringArrayList = partialResults.getStringArrayList("results_recognition");
                    if (stringArrayList != null) {
                        String str2 = (String) p6.j.f0(stringArrayList);
                        if (str2 != null) {
                            Locale locale = Locale.ROOT;
                            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                            // Locale.ROOT keeps lowercasing independent of the device language;
                            // for example, " Good Morning " becomes "good morning" after this step
                            // and the trim.
                            String lowerCase = str2.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            str = StringsKt.trim(lowerCase).toString();
                            ((PracticeRepeatView) this.owner).highlightMatch(str);
                            return;
                        }
                    }
                }
                // A null bundle, a missing list or a null entry all reach this point, so
                // highlightMatch is still called, with null.
                str = null;
                ((PracticeRepeatView) this.owner).highlightMatch(str);
                return;
            case 1:
                if (partialResults != null) {
                    ArrayList stringArrayList2 = partialResults.getStringArrayList("results_recognition");
                    if (stringArrayList2 != null) {
                        String str3 = (String) p6.j.f0(stringArrayList2);
                        if (str3 != null) {
                            // The speaking view gets the raw hypothesis with no lowercasing or
                            // trimming; if any layer is missing, nothing is shown.
                            PracticeSpeakingView.showWords((PracticeSpeakingView) this.owner, str3);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // The chat fragment ignores partial results and only reads the final one.
            default:
                return;
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override
    public final void onResults(Bundle results) {
        // In the repeat view, both the hypothesis and the target text go through the same
        // lowercasing and StringsKt.trim step, so they compare on equal terms.
        switch (this.kind) {
            case 0:
                // Stays null when there is no usable hypothesis, which is then treated as an empty
                // string below.
                String str = null;
                if (results != null) {
                    ArrayList stringArrayList = results.getStringArrayList("results_recognition");
                    if (stringArrayList != null) {
                        String str2 = (String) p6.j.f0(stringArrayList);
                        if (str2 != null) {
                            Locale locale = Locale.ROOT;
                            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                            String lowerCase = str2.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            str = StringsKt.trim(lowerCase).toString();
                        }
                    }
                }
                PracticeRepeatView practicerepeatview = (PracticeRepeatView) this.owner;
                ThreeDButton threedbutton = practicerepeatview.actionButton;
                // With a null target text the whole comparison is skipped, and only the listening
                // reset at the end runs.
                String str3 = practicerepeatview.text;
                if (str3 != null) {
                    Locale locale2 = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale2, "ROOT");
                    String lowerCase2 = str3.toLowerCase(locale2);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    String string = StringsKt.trim(lowerCase2).toString();
                    if (string != null) {
                        // A missing hypothesis compares as ""; it fails against any target with
                        // visible text, but a target made only of whitespace trims to "" and
                        // counts as a match.
                        if (str == null) {
                            str = "";
                        }
                        // Equality is exact after normalization, so punctuation counts: target
                        // "Good morning." gives "good morning.", which does not equal a hypothesis
                        // of "good morning".
                        if (str.equals(string)) {
                            // Colors the original, untrimmed target text green over its full
                            // length; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                            SpannableString spannableString = new SpannableString(practicerepeatview.text);
                            spannableString.setSpan(new ForegroundColorSpan(practicerepeatview.getContext().getColor(R.color.green)), 0, spannableString.length(), 33);
                            practicerepeatview.answerView.setText(spannableString);
                            // On a match the button is re-enabled with defaultStyle and a
                            // different fixed label from the retry state.
                            threedbutton.setEnabled(true);
                            threedbutton.setStyle(practicerepeatview.defaultStyle);
                            threedbutton.setText("\u0628\u0631\u0631\u0633\u06cc");
                            androidx.fragment.app.FragmentManager fragmentmanager = practicerepeatview.fragmentManager;
                            // Throws if the view has no fragmentManager, before any sheet is
                            // created.
                            Intrinsics.checkNotNull(fragmentmanager);
                            PracticeResultForwarder practiceresultforwarder = new PracticeResultForwarder(practicerepeatview, 0);
                            // Dismiss a feedback sheet that is still showing before opening a new one.
                            androidx.fragment.app.Fragment existingfragment = fragmentmanager.findFragmentByTag("FeedbackBottomSheet");
                            // A fragment found under the tag is dismissed only if it is a
                            // MatchResultDialog.
                            androidx.fragment.app.DialogFragment existingsheet = existingfragment instanceof MatchResultDialog ? (MatchResultDialog) existingfragment : null;
                            if (existingsheet != null) {
                                existingsheet.dismiss();
                            }
                            MatchResultDialog feedbackbottomsheet = new MatchResultDialog();
                            Bundle arguments = new Bundle();
                            // The sheet reads these arguments: a correctness flag and an
                            // HTML-colored description string.
                            arguments.putBoolean("is_correct", true);
                            arguments.putString("description", "<font color='#0B900B'>Nice! Your answer is correct.</font>");
                            feedbackbottomsheet.setArguments(arguments);
                            // Connects the sheet's callback to a PracticeResultForwarder bound to
                            // this view with kind 0.
                            feedbackbottomsheet.binding = new ActionCallback(8, practiceresultforwarder);
                            // The sheet is shown under the same tag that the lookup above
                            // searches, so the next match finds and dismisses it.
                            feedbackbottomsheet.show(fragmentmanager, "FeedbackBottomSheet");
                        } else {
                            // On a mismatch the hypothesis is highlighted against the target, and
                            // a message is shown with duration 1, Toast.LENGTH_LONG.
                            practicerepeatview.highlightMatch(str);
                            Toast.makeText(practicerepeatview.getContext(), "\u062c\u0645\u0644\u0647 \u06a9\u0627\u0645\u0644 \u0646\u0634\u062f\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.", 1).show();
                            threedbutton.setEnabled(true);
                            threedbutton.setText("\u0631\u062f \u06a9\u0631\u062f\u0646");
                            threedbutton.setStyle(practicerepeatview.idleStyle);
                        }
                        // This check runs after either branch: it logs an error when the context
                        // is not an i.h_2 or its o() yields null, and it does not change what was
                        // shown.
                        Context context = practicerepeatview.getContext();
                        i.h_2 hostActivity = context instanceof i.h_2 ? (i.h_2) context : null;
                        if ((hostActivity != null ? hostActivity.o() : null) == null) {
                            Log.e("PracticeRepeatSpeaking", "Cannot show bottom sheet: no FragmentActivity/FragmentManager available");
                        }
                    }
                }
                // Reached on every repeat-view path, including a null target text.
                practicerepeatview.isListening = false;
                practicerepeatview.stopWave();
                return;
            case 1:
                if (results != null) {
                    ArrayList stringArrayList2 = results.getStringArrayList("results_recognition");
                    if (stringArrayList2 != null) {
                        String str4 = (String) p6.j.f0(stringArrayList2);
                        if (str4 != null) {
                            PracticeSpeakingView.showWords((PracticeSpeakingView) this.owner, str4);
                        }
                    }
                }
                // The speaking view always clears listening and stops the wave, whether or not a
                // hypothesis was shown.
                PracticeSpeakingView practicespeakingview = (PracticeSpeakingView) this.owner;
                practicespeakingview.isListening = false;
                practicespeakingview.stopWave();
                return;
            default:
                AiChatFragment aichatfragment = (AiChatFragment) this.owner;
                // The chat hypothesis is trimmed but keeps its case, unlike the repeat view's.
                String str5 = null;
                if (results != null) {
                    ArrayList stringArrayList3 = results.getStringArrayList("results_recognition");
                    if (stringArrayList3 != null) {
                        String str6 = (String) p6.j.f0(stringArrayList3);
                        if (str6 != null) {
                            str5 = StringsKt.trim(str6).toString();
                        }
                    }
                }
                // The wave bars and mic button are reset, and the input field is made visible (0
                // is View.VISIBLE), before the text is checked, so an empty result still restores
                // the input UI.
                aichatfragment.resetWaveBars();
                aichatfragment.resetMicButton();
                ChatInputBinding chatinputbinding = aichatfragment.binding;
                Intrinsics.checkNotNull(chatinputbinding);
                ((TextInputEditText) chatinputbinding.inputField).setVisibility(0);
                // A null or empty hypothesis leaves whatever text the field already held.
                if (str5 != null && str5.length() != 0) {
                    ChatInputBinding chatinputbinding2 = aichatfragment.binding;
                    Intrinsics.checkNotNull(chatinputbinding2);
                    ((TextInputEditText) chatinputbinding2.inputField).setText(str5);
                    ChatInputBinding chatinputbinding3 = aichatfragment.binding;
                    Intrinsics.checkNotNull(chatinputbinding3);
                    ((TextInputEditText) chatinputbinding3.inputField).setSelection(str5.length());
                    return;
                }
                return;
        }
    }

    /**
     * Input-level changes are ignored, so this listener does not drive any level meter.
     */
    @Override
    public final void onRmsChanged(float rmsdB) {
    }
}
