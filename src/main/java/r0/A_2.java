package r0;

import androidx.navigation.NavOptions;

/** Stands in for NavOptions (singleTop, restoreState, popUpTo id, inclusive, saveState, the four animations). */
public final class A_2 {
    public final NavOptions options;

    public A_2(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive, boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.options = new NavOptions(singleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
    }
}
