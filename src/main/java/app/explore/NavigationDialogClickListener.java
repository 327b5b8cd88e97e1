/*
 * Handles a dialog button for several host fragments, with action choosing both the host type and
 * the effect. Actions 0 and 1, and any action above 3, navigate the Explore, Learn or StoryPreview
 * host to one fixed destination. Action 2 logs the user out from the profile screen, and action 3
 * starts a coroutine that shows a result on the settings screen.
 */
package app.explore;

import coroutines.CoroutineLauncher;
import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.profile.LogoutFlow;
import app.profile.UserProfileViewModel;

import ir.zalrotec.ui.fragment.explore.ExploreFragment;
import ir.zalrotec.ui.fragment.learn.LearnFragment;
import ir.zalrotec.ui.fragment.profile.ProfileFragment;
import ir.zalrotec.ui.fragment.setting.SettingsFragment;
import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment;

import ui.settings.SettingsFragmentShowResultLambda;

public final class NavigationDialogClickListener implements DialogInterface.OnClickListener {

    public final androidx.fragment.app.Fragment host;
    public final int action;
    public NavigationDialogClickListener(int action, androidx.fragment.app.Fragment host) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
 
        switch (action) {
            case 0: {
                // The host is cast to the type its action expects, so an action paired with a
                // different fragment fails with ClassCastException.
                ExploreFragment fragment = (ExploreFragment) host;
                a.a_2.l(fragment).b(2131362659, null, null);
                break;
            }
                
            case 1: {
                LearnFragment fragment = (LearnFragment) host;
                a.a_2.l(fragment).b(2131362659, null, null);
               break;
           } 
            case 2: {
                ProfileFragment fragment = (ProfileFragment) host;
                // The dialog is dismissed before the logout coroutine starts. The launch uses the
                // view model's scope, so the coroutine outlives the fragment's view and is
                // cancelled only when the view model is cleared.
                dialog.dismiss();
                UserProfileViewModel viewModel = fragment.getViewModel();
                Context context = fragment.Q();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new LogoutFlow(viewModel, context, null), 3);
                break;
                
            }
            case 3: {
                SettingsFragment fragment = (SettingsFragment) host;
                // lifecycleScope cancels this coroutine when the fragment's lifecycle is
                // destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, new SettingsFragmentShowResultLambda(fragment, null), 3);
                break;
            }
                default: {
                StoryPreviewFragment sc = (StoryPreviewFragment) host;
                a.a_2.l(sc).b(2131362659, null, null);
                break;
            }
        }

    }
}
