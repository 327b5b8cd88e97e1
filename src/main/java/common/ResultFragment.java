package common;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Tab configuration strategy (kind 25: onboarding dots): the tabs stay plain, without text. */
public final class ResultFragment implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public ResultFragment(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
