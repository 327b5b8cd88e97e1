/*
 * Opens the explore list destination for one of three list types chosen by mode, carrying the
 * level currently selected in the fragment's view model. Mode 0 sends list type 251, mode 1 sends
 * 252 and any other mode sends 253, all to the same destination id.
 */
package app.explore;

import android.view.View;

import ir.zalrotec.ui.fragment.explore.ExploreFragment;

public final class ExploreFilterClickListener implements View.OnClickListener {

    public final int mode;
    public final ExploreFragment fragment;
    public final r0.x_2 navController;

    public ExploreFilterClickListener(ExploreFragment fragment, r0.x_2 navController, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.navController = navController;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
            Integer selectedId = (Integer) fragment.getViewModel().selectedLevelFlow.t.getValue();
            // A null selection becomes -1, which ExploreListViewModel turns back into a null
            // levelId when it reads the saved state.
            int resolvedLevelId = selectedId != null ? selectedId : -1;
            // The argument names listType and levelId must match the keys that
            // ExploreListViewModel reads from SavedStateHandle.
            navController.b(2131361866, a.a_2.c(new o6.f_2[]{new o6.f_2("listType", 251), new o6.f_2("levelId", resolvedLevelId)}), null);
            break;
             
            case 1:
            Integer selectedId1 = (Integer) fragment.getViewModel().selectedLevelFlow.t.getValue();
            int resolvedLevelId1 = selectedId1 != null ? selectedId1 : -1;
            navController.b(2131361866, a.a_2.c(new o6.f_2[]{new o6.f_2("listType", 252), new o6.f_2("levelId", resolvedLevelId1)}), null);
            break;
              
            default:
            Integer selectedId2 = (Integer) fragment.getViewModel().selectedLevelFlow.t.getValue();
            int resolvedLevelId2 = selectedId2 != null ? selectedId2 : -1;
            navController.b(2131361866, a.a_2.c(new o6.f_2[]{new o6.f_2("listType", 253), new o6.f_2("levelId", resolvedLevelId2)}), null);
            break;
              
        }
    }
}
