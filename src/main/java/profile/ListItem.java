package profile;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.profile.LogoutFlow;

import coroutines.CoroutineLauncher;

import androidx.navigation.fragment.FragmentKt;

import ir.zalrotec.R;
import ir.zalrotec.ui.fragment.profile.ProfileFragment;

/**
 * The profile screen's click handlers. 0 and 1 (edit icon, avatar) open the profile editor; 2 logs
 * out (the restart follows from the view model's flag); 3 goes back; 4 (the inactive plan card)
 * opens the subscription screen (its plans are the tiers the card shows). The editor is the graph's nav_feedback destination.
 */
public final class ListItem implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int kind;

    public ListItem(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                FragmentKt.findNavController(fragment).navigate(R.id.nav_feedback);
                break;
            case 2:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(fragment.getViewModel()), null, new LogoutFlow(fragment.getViewModel(), fragment.requireContext().getApplicationContext()), 3);
                break;
            case 3:
                fragment.O().j().onBackPressed();
                break;
            default:
                FragmentKt.findNavController(fragment).navigate(R.id.subscriptionFragment);
                break;
        }
    }
}
