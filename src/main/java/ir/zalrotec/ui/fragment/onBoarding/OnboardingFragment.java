/*
 * Shows a three-page onboarding pager: it inflates the layout, builds a MultiTypeAdapter from
 * three OnboardingPage entries, each an image resource with three strings, sets it on the
 * ViewPager2 and then links a TabLayout to the pager by hand through a TabLayoutMediator. The
 * attach steps must run after setAdapter, because attaching reads the adapter from the pager.
 * Pager scrolls move the tab indicator, tab selection moves the pager, and adapter changes rebuild
 * the tabs through an observer.
 */
package ir.zalrotec.ui.fragment.onBoarding;

import recycler.AdapterObserver;
import androidx.recyclerview.widget.RecyclerView;

import common.ResultFragment;

import mediator.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

import onboarding.OnboardingCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.tabs.TabLayoutPageListener;

import fragment.Fragment;

import ir.zalrotec.R;

import java.util.ArrayList;

import collect.CollectionUtils;

import app.ui.adapter.MultiTypeAdapter;
import app.ui.adapter.OnboardingPage;

import pager.TabSelectedListener;

public final class OnboardingFragment extends Fragment {
    public ViewPager2 viewPager;
    public TabLayout tabLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_onboarding, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.viewPager = (ViewPager2) view.findViewById(R.id.view_pager);
        this.tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        // The order of pages in this list is both the swipe order and the tab order.
        MultiTypeAdapter adapter = new MultiTypeAdapter(CollectionUtils.asList(new OnboardingPage[]{new OnboardingPage(R.drawable.o_b1, "به دنیای لینگولند خوش آمدید!", "در هرزمان و هرجا حتی به صورت آفلاین دانش زبانت رو پیشرفت بده", "بعدی"), new OnboardingPage(R.drawable.o_b2, "یاد گرفتن رو به یه ماجراجویی تبدیل کن!", "تقویت مهارت های خواندنی و شنیداری با داستان ، موزیک و پادکست رو از دست نده", "بعدی"), new OnboardingPage(R.drawable.o_b3, "مثل یک نیتیو صحبت کن!", "با ابزارهای هوشمند، موقعیت های مختلف رو بررسی کن و ببین چه عباراتی رو باید به کار ببری سپس با سارینا و کیان تمرینشون کن", "بزن بریم!")}), new OnboardingCallback(1, this));
        ViewPager2 viewPager2 = this.viewPager;
        // Kotlin lateinit checks: findViewById returns null for a missing id, and that null
        // surfaces here as an uninitialized-property error instead of a later
        // NullPointerException.
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        viewPager2.setAdapter(adapter);
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
        ViewPager2 viewPager22 = this.viewPager;
        if (viewPager22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        new ResultFragment(25);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator();
        tabLayoutMediator.tabLayout = tabLayout;
        tabLayoutMediator.viewPager = viewPager22;
        // Attaching the same mediator a second time is refused with an IllegalStateException.
        if (tabLayoutMediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The adapter is taken from the pager here, which is why setAdapter must come first;
        // without one there are no pages to make tabs for.
        if ((tabLayoutMediator.adapter = viewPager22.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.attached = true;
        TabLayoutPageListener pageListener = new TabLayoutPageListener(tabLayout);
        // Pager scrolls update the tab indicator through this listener registered on the pager.
        viewPager22.registerOnPageChangeCallback(pageListener);
        TabSelectedListener tabSelectedListener = new TabSelectedListener(1, viewPager22);
        ArrayList selectedListeners = new ArrayList();
        if (!selectedListeners.contains(tabSelectedListener)) {
            // Tab taps are routed back to the pager through this listener.
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
        }
        AdapterObserver adapterObserver = new AdapterObserver(3, tabLayoutMediator);
        // Observing the adapter keeps the tabs in step when pages change later.
        tabLayoutMediator.adapter.registerAdapterDataObserver(adapterObserver);
        tabLayoutMediator.populateTabs();
        // Moves the indicator to the pager's current page, so a restored position shows the
        // matching tab.
        tabLayout.setScrollPosition(viewPager22.getCurrentItem(), 0.0f, true, true);
    }
}
