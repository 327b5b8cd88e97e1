package leitner.coroutines;

import android.view.View;

import ir.zalrotec.R;
import ir.zalrotec.ui.fragment.leitner.LeitnerEntryFragment;

/**
 * Action 0 opens the list in "learned" mode, 1 in "learning" mode, and any other value goes back.
 */
public final class LeitnerEntryClickListener implements View.OnClickListener {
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
                // The "mode" key and its values must match what LeitnerListViewModel reads from
                // saved state.
                a.a_2.l(leitnerEntryFragment).b(R.id.action_go_to_leitner_list, a.a_2.c(new o6.f_2("mode", "learned")), null);
                return;
            case 1:
                a.a_2.l(leitnerEntryFragment).b(R.id.action_go_to_leitner_list, a.a_2.c(new o6.f_2("mode", "learning")), null);
                return;
            default:
                leitnerEntryFragment.O().j().c();
                return;
        }
    }
}
