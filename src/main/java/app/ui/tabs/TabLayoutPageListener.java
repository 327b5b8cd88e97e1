/*
 * Keeps a TabLayout in step with page movement: a records the new scroll state and keeps the one
 * before it, b moves the tab indicator and text by position and offset, and c selects the tab at a
 * position. The two stored states decide what b and c update, so they reflect the latest call to
 * a. The layout is held weakly, and b and c do nothing once it is gone.
 */
package app.ui.tabs;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

// Scroll states: 0 = idle, 1 = dragging, 2 = settling.
public final class TabLayoutPageListener extends T0.i_2 {
  public final WeakReference<TabLayout> tabLayoutRef;

  public int previousScrollState;
  public int scrollState;

  public TabLayoutPageListener(TabLayout tabLayout) {
    this.tabLayoutRef = new WeakReference(tabLayout);
    this.previousScrollState = 0;
    this.scrollState = 0;
  }

  @Override
  public final void a(int state) {
    this.previousScrollState = this.scrollState;
    this.scrollState = state;
    TabLayout tabLayout = (TabLayout)this.tabLayoutRef.get();
  }

  @Override
  public final void b(int position, float positionOffset, int positionOffsetPixels) {
    TabLayout tabLayout = (TabLayout)this.tabLayoutRef.get();
    if (tabLayout != null) {
      // With current 2 and previous 0 both flags are false; with current 2 and previous 1 only the
      // indicator updates.
      boolean updateIndicator = this.scrollState != 2 || this.previousScrollState == 1;
      boolean updateText = this.scrollState != 2 || this.previousScrollState != 0;
      tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator);
    }
  }

  @Override
  public final void c(final int position) {
    TabLayout tabLayout = (TabLayout)this.tabLayoutRef.get();
    // Skips reselecting the current tab and any position past the last tab.
    if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
      boolean updateIndicator = this.scrollState == 0 || this.scrollState == 2 && this.previousScrollState == 0;
      tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
    }
  }
}
