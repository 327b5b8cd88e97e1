/*
 * Receives a page index and a last-page flag, which must be an Integer and a Boolean or the casts
 * throw. A non-last page smooth-scrolls the pager to the next page. The last page searches the
 * graph for a fragment destination whose class is EnterNumberFragment and navigates to the first
 * match. If no destination matches, nothing happens. The method always returns Unit.
 */
package onboarding;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.FragmentNavigator;

import ir.zalrotec.ui.fragment.enterNumber.EnterNumberFragment;
import ir.zalrotec.ui.fragment.onBoarding.OnboardingFragment;

/**
 * The onboarding page button (kind 1): any page but the last moves the pager on; the last one
 * leads to the mobile-number screen of the navigation graph.
 */
public final class OnboardingCallback implements C6.p_2 {
    public final int kind;
    public final OnboardingFragment fragment;

    public OnboardingCallback(int kind, OnboardingFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object index, Object isLastPage) {
        if (!((Boolean) isLastPage)) {
            // For example, index 2 moves the pager to page 3.
            fragment.viewPager.setCurrentItem(((Integer) index) + 1, true);
        } else {
            NavController navController = FragmentKt.findNavController(fragment);
            // Iterating a NavGraph visits only its direct children, so a destination inside a
            // nested graph is not found.
            for (NavDestination destination : navController.getGraph()) {
                if (destination instanceof FragmentNavigator.Destination
                        && EnterNumberFragment.class.getName().equals(((FragmentNavigator.Destination) destination).getClassName())) {
                    navController.navigate(destination.getId());
                    break;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
