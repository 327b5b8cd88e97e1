/*
 * Click handler for the Leitner entry screen that, depending on action, opens the Leitner list
 * with a mode argument of learned or learning, or sends a back press.
 */
package leitner.coroutines;

import android.view.View;

import ir.zalrotec.R;
import ir.zalrotec.ui.fragment.leitner.LeitnerEntryFragment;

public final class LeitnerEntryClickListener implements View.OnClickListener {
    /**
     * 0 opens the learned list, 1 opens the learning list, and any other value triggers back.
     */
    public final int action;
    public final LeitnerEntryFragment fragment;

    public LeitnerEntryClickListener(LeitnerEntryFragment leitnerEntryFragment, int action) {
        this.action = action;
        this.fragment = leitnerEntryFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LeitnerEntryFragment leitnerEntryFragment = this.fragment;
        switch (i) {
            case 0:
                // LeitnerListViewModel reads "mode" from its SavedStateHandle and chooses its data
                // source by exact string match, so these values must stay in step with it.
                androidx.navigation.fragment.NavHostFragment.findNavController(leitnerEntryFragment).navigate(R.id.action_go_to_leitner_list, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("mode", "learned")), null);
                return;
            case 1:
                androidx.navigation.fragment.NavHostFragment.findNavController(leitnerEntryFragment).navigate(R.id.action_go_to_leitner_list, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("mode", "learning")), null);
                return;
            default:
                // requireActivity throws IllegalStateException if the fragment is not attached,
                // unlike the null check the review screen's back listener uses.
                leitnerEntryFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
