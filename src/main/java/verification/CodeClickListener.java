/*
 * Click handler for the code screen's two buttons, picked by kind. Kind 0 pops the navigation
 * stack, and every other kind shows the loading state and starts RegisterUserCoroutine in the view
 * model's scope. That loading state is turned off again by CodeStateObserver.invoke, which calls
 * setLoading(fragment, false) first for each result or error.
 */
package verification;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import app.login.RegisterUserCoroutine;

import coroutines.CoroutineLauncher;

import ir.zalrotec.ui.fragment.enterCode.EnterCodeFragment;

/** kind 0: back to the number screen; 1: sends the code again and restarts the countdown. */
public final class CodeClickListener implements View.OnClickListener {
    public final int kind;
    public final EnterCodeFragment fragment;

    public CodeClickListener(int kind, EnterCodeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 takes the resend path, not just 1.
        switch (kind) {
            case 0:
                FragmentKt.findNavController(fragment).navigateUp();
                break;
            default:
                EnterCodeFragment.setLoading(fragment, true);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(fragment.viewModel), null, new RegisterUserCoroutine(fragment.requireContext(), fragment.phoneNumber, fragment.viewModel), 3);
                break;
        }
    }
}
