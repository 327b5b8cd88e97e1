/*
 * Handles a tap on an Explore item by recording the item's id as the selected level. It then opens
 * the item through the navigation lambda, or shows the confirmation dialog when the fragment's
 * shouldShowExplore check fails. Both mode branches run the same steps.
 */
package app.explore;

import app.aichat.ExploreNavigationLambda;

import ir.zalrotec.data.local.table.Explore;
import ir.zalrotec.ui.fragment.explore.ExploreFragment;

public final class ExploreItemClickHandler implements C6.l_2 {

    public final ExploreFragment fragment;

    public final ExploreNavigationLambda onSelected;
    public final int mode;
    public ExploreItemClickHandler(ExploreFragment fragment, ExploreNavigationLambda onSelected, int mode) {
        this.mode = mode;

        this.fragment = fragment;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (mode) {
            case 0: {
            // The argument must be an Explore; it is cast without a check.
            Explore item = (Explore)p1;
            fragment.getViewModel().onLevelSelected(item.getId());
            if (!fragment.shouldShowExplore(item)) {
                fragment.showConfirmDialog();
            } else {
                onSelected.invoke(item);
            }

            return kotlin.Unit.INSTANCE;
            }
            default : {
            Explore item = (Explore)p1;
            fragment.getViewModel().onLevelSelected(item.getId());
            if (!fragment.shouldShowExplore(item)) {
            fragment.showConfirmDialog();
            } else {
            onSelected.invoke(item);
            }

            return kotlin.Unit.INSTANCE;
            }
        }
    }
}
