/*
 * Routes clicks and lazy value requests from many screens through one object: the int kind picks a
 * branch of onClick or invoke, and target is cast to the screen or view that branch expects. Click
 * branches read input from the target's views and check it. They then launch a coroutine in a view
 * model or lifecycle scope, navigate, or close a screen. A kind the called method does not handle
 * throws IllegalStateException, so each kind must be paired with its entry point and the right
 * target type.
 */
package app.practice.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import app.login.RegisterUserCoroutine;
import app.login.TypefaceRunnable;
import app.login.VerifyUserCoroutine;

import coroutines.CoroutineLauncher;

import ir.zalrotec.ui.fragment.enterCode.EnterCodeFragment;
import ir.zalrotec.ui.activity.LessonActivity;
import ir.zalrotec.ui.fragment.enterNumber.EnterNumberFragment;
import ir.zalrotec.ui.fragment.levelAssesment.IntroLevelAssessmentFragment;
import ir.zalrotec.ui.fragment.profile.EditProfileFragment;
import ir.zalrotec.ui.fragment.profile.EnterProfileFragment;
import ir.zalrotec.ui.fragment.tinyLessons.ThemePickerFragment;
import ir.zalrotec.ui.fragment.tinyLessons.TinyLessonsFragment;

import app.lessons.OfflineToastJob;
import app.lessons.TravelPhrasesViewModel;

/**
 * Click handlers merged by the shrinker into one class that switches on the kind passed with its
 * target. 0, 1, 6: ask the AI about a fill, label or speaking practice answer; 5: skip a repeat
 * practice the recogniser did not hear through (offline, an error, a mismatch), scored wrong; 8, 11: close the
 * CEFR level or the language sheet; 13: verify the six-digit code; 14: check the mobile number and register it;
 * 19: start the level assessment lesson the intro tracks (154); 21, 22: save the edited or
 * first-entered profile; 27: open tiny lessons on the theme typed (or suggested) in the theme
 * picker, or say the app is offline.
 */
public final class ActionDispatcher implements View.OnClickListener, kotlin.jvm.functions.Function0<Object> {
    /**
     * One numbering serves both entry points, but a kind need not work in both: 16 and 18 are
     * handled only by invoke, and 0 only by onClick.
     */
    public final int kind;
    /**
     * Each branch casts this without a check, so a target of the wrong type fails with
     * ClassCastException when that branch runs.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The fill view reads and sends its own answer, so nothing is checked here.
            case 0: {
                ((PracticeFillView) target).askAi();
                break;
            }
            case 1: {
                PracticeLabelView labelView = (PracticeLabelView) target;
                // The trimmed text of answerInput is sent; an empty or all-space entry makes askAi
                // return without asking.
                askAi(labelView, String.valueOf(labelView.answerInput.getText()).trim());
                break;
            }
            case 5: {
                // Hands FALSE to a PracticeResultForwarder of kind 1 wrapping the repeat view;
                // this click does nothing else.
                new PracticeResultForwarder((PracticeRepeatView) target, 1).invoke(Boolean.FALSE);
                break;
            }
            case 6: {
                PracticeSpeakingView speakingView = (PracticeSpeakingView) target;
                // A null userText counts as empty, so askAi returns without launching.
                askAi(speakingView, speakingView.userText == null ? "" : speakingView.userText.trim());
                break;
            }
            case 13: {
                EnterCodeFragment fragment = (EnterCodeFragment) target;
                StringBuilder code = new StringBuilder();
                // Joins the trimmed text of every box in order, so six boxes holding one digit
                // each give "123456"; an empty box shortens the code.
                for (Object box : fragment.codeEditTexts) {
                    code.append(String.valueOf(((EditText) box).getText()).trim());
                }
                // Only the length is checked: with five filled boxes the length is 5, so a toast
                // shows and loading is never turned on.
                if (code.length() != 6) {
                    Toast.makeText(fragment.requireContext(), "کد تأیید ۶ رقمی را کامل وارد کنید", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Loading is turned on before the verify coroutine starts, and that coroutine runs
                // in the view model's scope, not the view's.
                EnterCodeFragment.setLoading(fragment, true);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(fragment.viewModel), null, new VerifyUserCoroutine(fragment.requireContext().getApplicationContext(), fragment.phoneNumber, code.toString(), fragment.viewModel), 3);
                break;
            }
            case 14: {
                EnterNumberFragment fragment = (EnterNumberFragment) target;
                // Checked for empty first so that case gets its own message, before the format
                // check.
                String phone = String.valueOf(fragment.binding.phoneInput.getText()).trim();
                if (phone.isEmpty()) {
                    fragment.binding.phoneLayout.setError("شماره موبایل را وارد کنید");
                    // Posted to the layout, so the runnable runs after setError has been applied.
                    fragment.binding.phoneLayout.post(new TypefaceRunnable(fragment, 0));
                    break;
                }
                // matches needs the whole string to fit: "09" and nine more digits, 11 characters.
                // "09123456789" passes; "9123456789" and "+989123456789" fail.
                if (!phone.matches("09\\d{9}")) {
                    fragment.binding.phoneLayout.setError("شماره موبایل معتبر نیست");
                    fragment.binding.phoneLayout.post(new TypefaceRunnable(fragment, 1));
                    break;
                }
                // Clears any error left from an earlier attempt before the number is registered.
                fragment.binding.phoneLayout.setError(null);
                EnterNumberFragment.setLoading(fragment, true);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(fragment.viewModel), null, new RegisterUserCoroutine(fragment.requireContext().getApplicationContext(), phone, fragment.viewModel), 3);
                break;
            }
            case 17: {
                // Moves from the Leitner entry screen to the review screen by a fixed navigation
                // action.
                androidx.navigation.fragment.NavHostFragment.findNavController((androidx.fragment.app.Fragment) target).navigate(ir.zalrotec.R.id.action_leitnerEntryFragment_to_leitnerReviewFragment);
                break;
            }
            case 19: {
                IntroLevelAssessmentFragment fragment = (IntroLevelAssessmentFragment) target;
                // Starts the lesson activity on lesson 154 with is_level_assessment set, not a
                // lesson the user picked.
                Intent intent = new Intent(fragment.requireContext(), LessonActivity.class);
                intent.putExtra("lesson_id", 154);
                intent.putExtra("is_level_assessment", true);
                fragment.startActivity(intent);
                break;
            }
            case 21: {
                EditProfileFragment fragment = (EditProfileFragment) target;
                // The text of binding.phoneInput is passed as the email argument; an empty entry
                // is sent as null.
                String email = String.valueOf(fragment.binding.phoneInput.getText()).trim();
                fragment.viewModel.getValue().submitProfile(fragment.selectedGender,
                        String.valueOf(fragment.binding.firstNameInput.getText()).trim(),
                        email.isEmpty() ? null : email,
                        String.valueOf(fragment.binding.birthYearInput.getText()).trim(),
                        fragment.selectedAvatar);
                break;
            }
            case 22: {
                EnterProfileFragment fragment = (EnterProfileFragment) target;
                // Unlike kind 21, this sends no email and always the avatar "avatar7", whatever
                // the user chose.
                fragment.viewModel.getValue().submitProfile(fragment.selectedGender,
                        String.valueOf(fragment.binding.firstNameInput.getText()).trim(),
                        null,
                        String.valueOf(fragment.binding.birthYearInput.getText()).trim(),
                        "avatar7");
                break;
            }
            case 23: {
                // Finishing the reading page is left wholly to finishReading.
                lesson.ReadingDoneKt.finishReading((ir.zalrotec.ui.fragment.reading.ReadingPageFragment) target);
                break;
            }
            case 8:
            // Both kinds only dismiss the target dialog.
            case 11: {
                ((androidx.fragment.app.DialogFragment) target).dismiss();
                break;
            }
            case 15:
            // Goes through the activity's back dispatcher, so registered back callbacks run just
            // as for the system back key.
            case 26: {
                ((androidx.fragment.app.Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 27: {
                ThemePickerFragment fragment = (ThemePickerFragment) target;
                TravelPhrasesViewModel viewModel = fragment.getViewModel();
                // The connection is checked first; when offline, only the toast job is launched
                // and no navigation happens.
                if (!viewModel.network.getConnected().getValue()) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new OfflineToastJob(viewModel, null), 3);
                    break;
                }
                // The theme field is kept in the binding under the name dispatchingAndroidInjector
                // and is cast to EditText here.
                String theme = String.valueOf(((EditText) fragment.binding.dispatchingAndroidInjector).getText()).trim();
                // An empty entry falls back to currentTitle; if that is null too, the theme stays
                // empty and is still sent.
                if (theme.isEmpty() && fragment.currentTitle != null) {
                    theme = fragment.currentTitle;
                }
                android.os.Bundle arguments = new android.os.Bundle();
                arguments.putString("theme", theme);
                androidx.navigation.NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(fragment);
                // Only the graph's direct destinations are searched; the first whose class is
                // TinyLessonsFragment gets the theme bundle, and if none matches the click does
                // nothing.
                for (androidx.navigation.NavDestination destination : navController.getGraph()) {
                    if (destination instanceof androidx.navigation.fragment.FragmentNavigator.Destination
                            && TinyLessonsFragment.class.getName().equals(((androidx.navigation.fragment.FragmentNavigator.Destination) destination).getClassName())) {
                        navController.navigate(destination.getId(), arguments);
                        // This break leaves only the loop; the switch is left by the break after
                        // it.
                        break;
                    }
                }
                break;
            }
            default:
                throw new IllegalStateException("No click action for kind " + kind);
        }
    }

    /** Asks the AI about a practice page's answer in the lifecycle scope of the page's owner. */
    private static void askAi(View page, String answer) {
        // An empty answer is dropped without any message.
        if (answer.isEmpty()) {
            return;
        }
        // Null when the page is not inside a lifecycle owner's view tree, and then no request is
        // sent.
        androidx.lifecycle.LifecycleOwner owner = androidx.lifecycle.ViewTreeLifecycleOwner.get(page);
        if (owner == null) {
            return;
        }
        // The lifecycle scope cancels the request when the owner is destroyed, so no reply reaches
        // a dead page.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SpeakingAskAiContinuation(page, answer, null));
    }

    /** Value-producing kinds (the lazy initializers): 18 gives the Leitner screen's preferences. */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 16:
                // Kind 16 gives the onboarding preferences; requireContext throws if the Learn
                // screen is not attached.
                return ((ir.zalrotec.ui.fragment.learn.LearnFragment) target).requireContext().getSharedPreferences("onboarding_prefs", android.content.Context.MODE_PRIVATE);
            case 18:
                // The application context is used here, so this works with no screen attached.
                return ((leitner.coroutines.LeitnerEntryViewModel) target).getApplication().getSharedPreferences("leitner_prefs", android.content.Context.MODE_PRIVATE);
            case 9:
                // Each call builds a new AiRepository from the dialog's context.
                return new ai.AiRepository(((app.dispatch.MatchResultDialog) target).requireContext());
            default:
                throw new IllegalStateException("No value for kind " + kind);
        }
    }
}
